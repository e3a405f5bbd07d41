/*
 * Holds one shared ItemType instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupNineRSingleton extends ItemType {
    public static final GroupNineRSingleton INSTANCE = new GroupNineRSingleton();
    public GroupNineRSingleton() { super(); }
}
