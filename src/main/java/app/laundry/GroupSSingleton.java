/*
 * One shared ReconciliationStatus instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupSSingleton extends ReconciliationStatus {
    public static final GroupSSingleton INSTANCE = new GroupSSingleton();
    public GroupSSingleton() { super(); }
}
