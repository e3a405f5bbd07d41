/*
 * Keeps one shared NotificationCategory instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupGRSingleton extends NotificationCategory {
    public static final GroupGRSingleton INSTANCE = new GroupGRSingleton();
    public GroupGRSingleton() { super(); }
}
