/*
 * Singleton CancellationReason subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class CancellationReasonPaymentFailed extends CancellationReason {

    public static final CancellationReasonPaymentFailed INSTANCE = new CancellationReasonPaymentFailed();
}
