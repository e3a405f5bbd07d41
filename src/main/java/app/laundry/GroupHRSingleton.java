/*
 * Keeps one shared NotificationStatus instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupHRSingleton extends NotificationStatus {
    public static final GroupHRSingleton INSTANCE = new GroupHRSingleton();
    public GroupHRSingleton() { super(); }
}
