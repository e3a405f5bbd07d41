/*
 * Holds one shared NotificationCategory instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupGFirst extends NotificationCategory {
    public static final GroupGFirst INSTANCE = new GroupGFirst();
    public GroupGFirst() { super(); }
}
