/*
 * Singleton CancellationReason subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class CancellationReasonNoPickupResponse extends CancellationReason {

    public static final CancellationReasonNoPickupResponse INSTANCE = new CancellationReasonNoPickupResponse();
}
