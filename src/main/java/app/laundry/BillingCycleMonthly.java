/*
 * Final BillingCycle subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class BillingCycleMonthly extends BillingCycle {
    public static final BillingCycleMonthly INSTANCE = new BillingCycleMonthly();
}
