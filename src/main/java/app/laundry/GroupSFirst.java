/*
 * Holds one shared ReconciliationStatus instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupSFirst extends ReconciliationStatus {
    public static final GroupSFirst INSTANCE = new GroupSFirst();
    public GroupSFirst() { super(); }
}
