/*
 * Singleton subtype of StockStatus, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ScheduledSlot extends StockStatus {
    public static final ScheduledSlot INSTANCE = new ScheduledSlot();
}
