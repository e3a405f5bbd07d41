/*
 * PaymentMethod2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PaymentMethod2VariantTwo extends PaymentMethod2 {
    public static final PaymentMethod2VariantTwo INSTANCE = new PaymentMethod2VariantTwo();
}
