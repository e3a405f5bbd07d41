/*
 * Keeps one shared OutletType instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupJTSingleton extends OutletType {
    public static final GroupJTSingleton INSTANCE = new GroupJTSingleton();
    public GroupJTSingleton() { super(); }
}
