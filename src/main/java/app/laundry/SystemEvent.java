/*
 * Singleton NotificationCategory case whose toString and getName both give "system".
 */
package app.laundry;

public final class SystemEvent extends NotificationCategory {
    public static final SystemEvent INSTANCE = new SystemEvent();
}
