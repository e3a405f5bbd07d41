/*
 * Singleton NotificationChannel subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class NotificationChannelDefault extends NotificationChannel {

    public static final NotificationChannelDefault INSTANCE = new NotificationChannelDefault();
}
