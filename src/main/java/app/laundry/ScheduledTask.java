/*
 * Singleton subtype of CancellationReason, reached through its single INSTANCE field.
 */
package app.laundry;

public final class ScheduledTask extends CancellationReason {
    public static final ScheduledTask INSTANCE = new ScheduledTask();
}
