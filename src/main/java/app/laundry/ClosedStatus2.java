/*
 * Singleton subtype of CancellationReason, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ClosedStatus2 extends CancellationReason {
    public static final ClosedStatus2 INSTANCE = new ClosedStatus2();
}
