/*
 * Singleton LoyaltyAccountStatus subtype, which the parent's toString maps to "suspended".
 */
package app.laundry;

public final class LoyaltyAccountStatusSuspended extends LoyaltyAccountStatus {

    public static final LoyaltyAccountStatusSuspended INSTANCE = new LoyaltyAccountStatusSuspended();
}
