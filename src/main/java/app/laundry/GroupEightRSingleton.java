/*
 * Holds one shared Recurrence instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupEightRSingleton extends Recurrence {
    public static final GroupEightRSingleton INSTANCE = new GroupEightRSingleton();
    public GroupEightRSingleton() { super(); }
}
