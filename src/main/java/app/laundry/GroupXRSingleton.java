/*
 * Keeps one shared DocumentStatus2 instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupXRSingleton extends DocumentStatus2 {
    public static final GroupXRSingleton INSTANCE = new GroupXRSingleton();
    public GroupXRSingleton() { super(); }
}
