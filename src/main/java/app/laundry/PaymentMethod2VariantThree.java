/*
 * PaymentMethod2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PaymentMethod2VariantThree extends PaymentMethod2 {
    public static final PaymentMethod2VariantThree INSTANCE = new PaymentMethod2VariantThree();
}
