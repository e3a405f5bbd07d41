/*
 * Final BillingCycle subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class BillingCycleYearly extends BillingCycle {
    public static final BillingCycleYearly INSTANCE = new BillingCycleYearly();
}
