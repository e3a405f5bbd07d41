/*
 * Singleton SubscriptionPeriod subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PeriodTypeMonthly extends SubscriptionPeriod {

    public static final PeriodTypeMonthly INSTANCE = new PeriodTypeMonthly();
}
