/*
 * BillingCycle2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class BillingCycle2VariantThree extends BillingCycle2 {
    public static final BillingCycle2VariantThree INSTANCE = new BillingCycle2VariantThree();
}
