/*
 * Shared NotificationTypePayment instance, one NotificationType case, exposed through INSTANCE.
 */
package app.laundry;

public final class NotificationTypePayment extends NotificationType {
    public static final NotificationTypePayment INSTANCE = new NotificationTypePayment();
}
