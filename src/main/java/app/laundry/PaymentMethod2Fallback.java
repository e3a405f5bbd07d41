/*
 * Final PaymentMethod2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class PaymentMethod2Fallback extends PaymentMethod2 {
    public static final PaymentMethod2Fallback INSTANCE = new PaymentMethod2Fallback();
}
