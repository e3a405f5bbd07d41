/*
 * Singleton ActivityType case whose toString code is "system", reached through INSTANCE.
 */
package app.laundry;

public final class SystemActivity extends ActivityType {
    public static final SystemActivity INSTANCE = new SystemActivity();
}
