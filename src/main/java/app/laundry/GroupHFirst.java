/*
 * Holds one shared NotificationStatus instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupHFirst extends NotificationStatus {
    public static final GroupHFirst INSTANCE = new GroupHFirst();
    public GroupHFirst() { super(); }
}
