/*
 * Keeps one shared DeviceStatus instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupSevenSingleton extends DeviceStatus {
    public static final GroupSevenSingleton INSTANCE = new GroupSevenSingleton();
    public GroupSevenSingleton() { super(); }
}
