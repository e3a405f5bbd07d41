/*
 * Keeps one shared DeliveryMode instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupNRSingleton extends DeliveryMode {
    public static final GroupNRSingleton INSTANCE = new GroupNRSingleton();
    public GroupNRSingleton() { super(); }
}
