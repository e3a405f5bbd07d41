/*
 * Singleton NotificationType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class NotificationTypeMarketing extends NotificationType {

    public static final NotificationTypeMarketing INSTANCE = new NotificationTypeMarketing();
}
