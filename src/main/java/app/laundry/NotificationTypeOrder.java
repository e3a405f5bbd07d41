/*
 * Singleton NotificationType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class NotificationTypeOrder extends NotificationType {

    public static final NotificationTypeOrder INSTANCE = new NotificationTypeOrder();
}
