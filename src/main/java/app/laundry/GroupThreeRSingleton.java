/*
 * Holds one shared ScreenSlot instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupThreeRSingleton extends ScreenSlot {
    public static final GroupThreeRSingleton INSTANCE = new GroupThreeRSingleton();
    public GroupThreeRSingleton() { super(); }
}
