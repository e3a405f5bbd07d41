/*
 * Holds a single shared NotificationCategory instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupGTSingleton extends NotificationCategory {
    public static final GroupGTSingleton INSTANCE = new GroupGTSingleton();
    public GroupGTSingleton() { super(); }
}
