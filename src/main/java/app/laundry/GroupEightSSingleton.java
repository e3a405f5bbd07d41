/*
 * Keeps one shared Recurrence instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupEightSSingleton extends Recurrence {
    public static final GroupEightSSingleton INSTANCE = new GroupEightSSingleton();
    public GroupEightSSingleton() { super(); }
}
