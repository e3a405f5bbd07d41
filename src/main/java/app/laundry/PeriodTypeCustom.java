/*
 * Singleton SubscriptionPeriod subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PeriodTypeCustom extends SubscriptionPeriod {

    public static final PeriodTypeCustom INSTANCE = new PeriodTypeCustom();
}
