/*
 * Holds a single shared ScreenSlot instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupThreeTSingleton extends ScreenSlot {
    public static final GroupThreeTSingleton INSTANCE = new GroupThreeTSingleton();
    public GroupThreeTSingleton() { super(); }
}
