/*
 * Holds a single shared ItemType instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupNineTSingleton extends ItemType {
    public static final GroupNineTSingleton INSTANCE = new GroupNineTSingleton();
    public GroupNineTSingleton() { super(); }
}
