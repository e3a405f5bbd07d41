/*
 * One shared DeliveryMode instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupNSingleton extends DeliveryMode {
    public static final GroupNSingleton INSTANCE = new GroupNSingleton();
    public GroupNSingleton() { super(); }
}
