/*
 * Singleton LoyaltyTransactionType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class LoyaltyTransactionTypeRedeemVoucher extends LoyaltyTransactionType {

    public static final LoyaltyTransactionTypeRedeemVoucher INSTANCE = new LoyaltyTransactionTypeRedeemVoucher();
}
