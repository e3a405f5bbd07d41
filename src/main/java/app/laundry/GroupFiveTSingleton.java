/*
 * Holds one shared CancellationReason instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupFiveTSingleton extends CancellationReason {
    public static final GroupFiveTSingleton INSTANCE = new GroupFiveTSingleton();
    public GroupFiveTSingleton() { super(); }
}
