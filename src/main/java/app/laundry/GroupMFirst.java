/*
 * Holds one shared ShopStatus instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupMFirst extends ShopStatus {
    public static final GroupMFirst INSTANCE = new GroupMFirst();
    public GroupMFirst() { super(); }
}
