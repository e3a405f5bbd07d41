/*
 * Singleton ReviewerType subtype, which ReviewerType.toString maps to "partner".
 */
package app.laundry;

public final class ReviewerTypePartner extends ReviewerType {

    public static final ReviewerTypePartner INSTANCE = new ReviewerTypePartner();
}
