/*
 * Singleton subtype of LoyaltyTransactionType, reached through its single INSTANCE field.
 */
package app.laundry;

public final class ExpiredStatus extends LoyaltyTransactionType {
    public static final ExpiredStatus INSTANCE = new ExpiredStatus();
}
