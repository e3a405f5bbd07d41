/*
 * BillingCycle2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class BillingCycle2VariantOne extends BillingCycle2 {
    public static final BillingCycle2VariantOne INSTANCE = new BillingCycle2VariantOne();
}
