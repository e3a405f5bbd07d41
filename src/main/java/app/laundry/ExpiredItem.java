/*
 * Singleton subtype of LoyaltyTransactionType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ExpiredItem extends LoyaltyTransactionType {
    public static final ExpiredItem INSTANCE = new ExpiredItem();
}
