/*
 * One shared ItemType instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupNineSingleton extends ItemType {
    public static final GroupNineSingleton INSTANCE = new GroupNineSingleton();
    public GroupNineSingleton() { super(); }
}
