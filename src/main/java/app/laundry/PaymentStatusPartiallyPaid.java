/*
 * Singleton PaymentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PaymentStatusPartiallyPaid extends PaymentStatus {

    public static final PaymentStatusPartiallyPaid INSTANCE = new PaymentStatusPartiallyPaid();
}
