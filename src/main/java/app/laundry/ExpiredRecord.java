/*
 * Singleton subtype of LoyaltyTransactionType; callers use its INSTANCE field.
 */
package app.laundry;

public final class ExpiredRecord extends LoyaltyTransactionType {
    public static final ExpiredRecord INSTANCE = new ExpiredRecord();
}
