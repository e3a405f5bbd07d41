/*
 * Keeps one shared ScreenSlot instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupThreeSSingleton extends ScreenSlot {
    public static final GroupThreeSSingleton INSTANCE = new GroupThreeSSingleton();
    public GroupThreeSSingleton() { super(); }
}
