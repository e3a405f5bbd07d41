/*
 * BillingCycle2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class BillingCycle2VariantTwo extends BillingCycle2 {
    public static final BillingCycle2VariantTwo INSTANCE = new BillingCycle2VariantTwo();
}
