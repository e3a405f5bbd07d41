/*
 * Final PaymentStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CancelledPayment extends PaymentStatus2 {
    public static final CancelledPayment INSTANCE = new CancelledPayment();
}
