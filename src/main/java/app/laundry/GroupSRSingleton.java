/*
 * Keeps one shared ReconciliationStatus instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupSRSingleton extends ReconciliationStatus {
    public static final GroupSRSingleton INSTANCE = new GroupSRSingleton();
    public GroupSRSingleton() { super(); }
}
