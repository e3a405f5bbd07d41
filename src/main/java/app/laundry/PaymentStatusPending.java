/*
 * Singleton PaymentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PaymentStatusPending extends PaymentStatus {

    public static final PaymentStatusPending INSTANCE = new PaymentStatusPending();
}
