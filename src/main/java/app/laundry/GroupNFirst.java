/*
 * Holds one shared DeliveryMode instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupNFirst extends DeliveryMode {
    public static final GroupNFirst INSTANCE = new GroupNFirst();
    public GroupNFirst() { super(); }
}
