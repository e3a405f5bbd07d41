/*
 * TransactionType2 singleton that TransactionType2.toString renders as subscription.
 */
package app.laundry;

public final class SubscriptionTransactionType extends TransactionType2 {
    public static final SubscriptionTransactionType INSTANCE = new SubscriptionTransactionType();
}
