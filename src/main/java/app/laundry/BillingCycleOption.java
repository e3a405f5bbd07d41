/*
 * Shared BillingCycleOption instance, one BillingCycle case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class BillingCycleOption extends BillingCycle {
    public static final BillingCycleOption INSTANCE = new BillingCycleOption();
}
