/*
 * Singleton LoyaltyTransactionType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class LoyaltyTransactionTypeTransferOut extends LoyaltyTransactionType {

    public static final LoyaltyTransactionTypeTransferOut INSTANCE = new LoyaltyTransactionTypeTransferOut();
}
