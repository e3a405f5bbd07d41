/*
 * Keeps one shared ItemType instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupNineSSingleton extends ItemType {
    public static final GroupNineSSingleton INSTANCE = new GroupNineSSingleton();
    public GroupNineSSingleton() { super(); }
}
