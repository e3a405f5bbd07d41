package app.laundry;

public final class ApiResult extends AccountType {
    /**
     * Shared instance of this AccountType case; reuse it rather than constructing.
     */
    public static final ApiResult INSTANCE = new ApiResult();
}
