/*
 * Holds one shared OutletType instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupJSingleton extends OutletType {
    public static final GroupJSingleton INSTANCE = new GroupJSingleton();
    public GroupJSingleton() { super(); }
}
