/*
 * Keeps one shared ShopStatus instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupMSingleton extends ShopStatus {
    public static final GroupMSingleton INSTANCE = new GroupMSingleton();
    public GroupMSingleton() { super(); }
}
