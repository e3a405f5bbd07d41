/*
 * Holds a single shared NotificationStatus instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupHTSingleton extends NotificationStatus {
    public static final GroupHTSingleton INSTANCE = new GroupHTSingleton();
    public GroupHTSingleton() { super(); }
}
