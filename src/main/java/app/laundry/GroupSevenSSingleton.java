/*
 * Holds one shared DeviceStatus instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupSevenSSingleton extends DeviceStatus {
    public static final GroupSevenSSingleton INSTANCE = new GroupSevenSSingleton();
    public GroupSevenSSingleton() { super(); }
}
