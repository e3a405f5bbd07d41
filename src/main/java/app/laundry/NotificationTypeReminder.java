/*
 * Shared NotificationTypeReminder instance, one NotificationType case, exposed through INSTANCE.
 */
package app.laundry;

public final class NotificationTypeReminder extends NotificationType {
    public static final NotificationTypeReminder INSTANCE = new NotificationTypeReminder();
}
