/*
 * One shared NotificationCategory instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupGSingleton extends NotificationCategory {
    public static final GroupGSingleton INSTANCE = new GroupGSingleton();
    public GroupGSingleton() { super(); }
}
