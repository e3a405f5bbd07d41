/*
 * Holds a single shared Recurrence instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupEightTSingleton extends Recurrence {
    public static final GroupEightTSingleton INSTANCE = new GroupEightTSingleton();
    public GroupEightTSingleton() { super(); }
}
