/*
 * Final BillingCycle subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class BillingCycleWeekly extends BillingCycle {
    public static final BillingCycleWeekly INSTANCE = new BillingCycleWeekly();
}
