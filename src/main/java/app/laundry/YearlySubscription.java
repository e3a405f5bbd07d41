/*
 * Shared YearlySubscription instance, which SubscriptionPeriod.toString maps to the code "yearly".
 */
package app.laundry;

public final class YearlySubscription extends SubscriptionPeriod {
    public static final YearlySubscription INSTANCE = new YearlySubscription();
}
