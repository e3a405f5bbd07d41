/*
 * Final PaymentMethod2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class PaymentMethod2Default extends PaymentMethod2 {
    public static final PaymentMethod2Default INSTANCE = new PaymentMethod2Default();
}
