/*
 * One shared Recurrence instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupEightSingleton extends Recurrence {
    public static final GroupEightSingleton INSTANCE = new GroupEightSingleton();
    public GroupEightSingleton() { super(); }
}
