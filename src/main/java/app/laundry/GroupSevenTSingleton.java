/*
 * One shared DeviceStatus instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupSevenTSingleton extends DeviceStatus {
    public static final GroupSevenTSingleton INSTANCE = new GroupSevenTSingleton();
    public GroupSevenTSingleton() { super(); }
}
