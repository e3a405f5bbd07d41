/*
 * Shared NotificationCategory variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ShipmentItem extends NotificationCategory {
    public static final ShipmentItem INSTANCE = new ShipmentItem();
}
