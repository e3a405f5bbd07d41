/*
 * Final PaymentStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CompletedPayment extends PaymentStatus2 {
    public static final CompletedPayment INSTANCE = new CompletedPayment();
}
