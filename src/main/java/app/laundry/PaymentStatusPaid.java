/*
 * Singleton PaymentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PaymentStatusPaid extends PaymentStatus {

    public static final PaymentStatusPaid INSTANCE = new PaymentStatusPaid();
}
