/*
 * Shared NotificationStatus variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class RushItem extends NotificationStatus {
    public static final RushItem INSTANCE = new RushItem();
}
