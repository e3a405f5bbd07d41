/*
 * NotificationType subtype with a shared INSTANCE that toString renders as "system".
 */
package app.laundry;

public final class NotificationTypeSystem extends NotificationType {
    public static final NotificationTypeSystem INSTANCE = new NotificationTypeSystem();
}
