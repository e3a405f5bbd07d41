/*
 * PaymentMethod2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PaymentMethod2VariantOne extends PaymentMethod2 {
    public static final PaymentMethod2VariantOne INSTANCE = new PaymentMethod2VariantOne();
}
