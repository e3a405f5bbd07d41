/*
 * One shared NotificationStatus instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupHSingleton extends NotificationStatus {
    public static final GroupHSingleton INSTANCE = new GroupHSingleton();
    public GroupHSingleton() { super(); }
}
