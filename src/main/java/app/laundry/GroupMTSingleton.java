/*
 * One shared ShopStatus instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupMTSingleton extends ShopStatus {
    public static final GroupMTSingleton INSTANCE = new GroupMTSingleton();
    public GroupMTSingleton() { super(); }
}
