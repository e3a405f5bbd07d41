/*
 * Singleton LoyaltyTransactionType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class LoyaltyTransactionTypeTransferIn extends LoyaltyTransactionType {

    public static final LoyaltyTransactionTypeTransferIn INSTANCE = new LoyaltyTransactionTypeTransferIn();
}
