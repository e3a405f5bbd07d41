/*
 * Shared TransactionType3 value; its inherited toString returns the code "subscription".
 */
package app.laundry;

public final class SubscriptionTransaction extends TransactionType3 {
    public static final SubscriptionTransaction INSTANCE = new SubscriptionTransaction();
    public SubscriptionTransaction() { super(); }
}
