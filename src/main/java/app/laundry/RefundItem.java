/*
 * Shared NotificationCategory variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class RefundItem extends NotificationCategory {
    public static final RefundItem INSTANCE = new RefundItem();
}
