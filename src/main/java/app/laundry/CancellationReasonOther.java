/*
 * Singleton CancellationReason subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class CancellationReasonOther extends CancellationReason {

    public static final CancellationReasonOther INSTANCE = new CancellationReasonOther();
}
