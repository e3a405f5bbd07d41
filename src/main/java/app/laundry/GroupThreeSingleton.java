/*
 * One shared ScreenSlot instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupThreeSingleton extends ScreenSlot {
    public static final GroupThreeSingleton INSTANCE = new GroupThreeSingleton();
    public GroupThreeSingleton() { super(); }
}
