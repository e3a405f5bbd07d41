/*
 * Singleton SubscriptionPeriod subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PeriodTypeQuarterly extends SubscriptionPeriod {

    public static final PeriodTypeQuarterly INSTANCE = new PeriodTypeQuarterly();
}
