/*
 * Singleton ActivityType case whose toString code is "status_change", reached through INSTANCE.
 */
package app.laundry;

public final class ActivityLog extends ActivityType {
    public static final ActivityLog INSTANCE = new ActivityLog();
}
