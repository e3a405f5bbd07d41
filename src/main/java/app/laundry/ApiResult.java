package app.laundry;

public final class ApiResult extends AccountType {
    /**
     * Shared instance of this AccountType case; reuse it rather than constructing.
     */
    public static final ApiResult INSTANCE = new ApiResult();

    /** The area form's saving content under the name AreaFormContent reads it by (app.catalog.ApiException). */
    public static final kotlin.jvm.functions.Function2 loadingContent = app.catalog.ApiException.loadingContent;
}
