/*
 * PaymentStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PartiallyRefundedPayment extends PaymentStatus2 {
    public static final PartiallyRefundedPayment INSTANCE = new PartiallyRefundedPayment();
}
