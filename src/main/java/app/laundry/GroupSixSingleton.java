/*
 * Holds one shared DeliveryStatus2 instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupSixSingleton extends DeliveryStatus2 {
    public static final GroupSixSingleton INSTANCE = new GroupSixSingleton();
    public GroupSixSingleton() { super(); }
}
