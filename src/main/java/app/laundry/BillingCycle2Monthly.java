/*
 * Final BillingCycle2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class BillingCycle2Monthly extends BillingCycle2 {
    public static final BillingCycle2Monthly INSTANCE = new BillingCycle2Monthly();
}
