/*
 * Shared ListItemsContinuation instance, one NotificationChannel case, exposed through the
 * INSTANCE field.
 */
package app.laundry;

public final class ListItemsContinuation extends NotificationChannel {
    public static final ListItemsContinuation INSTANCE = new ListItemsContinuation();
}
