/*
 * Keeps one shared DeliveryStatus2 instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupSixTSingleton extends DeliveryStatus2 {
    public static final GroupSixTSingleton INSTANCE = new GroupSixTSingleton();
    public GroupSixTSingleton() { super(); }
}
