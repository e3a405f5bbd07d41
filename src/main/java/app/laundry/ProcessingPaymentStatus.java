/*
 * PaymentStatus2 singleton that PaymentStatus2.toString renders as processing.
 */
package app.laundry;

public final class ProcessingPaymentStatus extends PaymentStatus2 {
    public static final ProcessingPaymentStatus INSTANCE = new ProcessingPaymentStatus();
}
