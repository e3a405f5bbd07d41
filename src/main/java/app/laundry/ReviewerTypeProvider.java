/*
 * Singleton ReviewerType subtype, which ReviewerType.toString maps to "provider".
 */
package app.laundry;

public final class ReviewerTypeProvider extends ReviewerType {

    public static final ReviewerTypeProvider INSTANCE = new ReviewerTypeProvider();
}
