/*
 * Singleton NotificationChannel subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class NotificationChannelSecondary extends NotificationChannel {

    public static final NotificationChannelSecondary INSTANCE = new NotificationChannelSecondary();
}
