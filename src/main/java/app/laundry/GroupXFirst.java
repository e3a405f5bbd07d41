/*
 * Holds one shared DocumentStatus2 instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupXFirst extends DocumentStatus2 {
    public static final GroupXFirst INSTANCE = new GroupXFirst();
    public GroupXFirst() { super(); }
}
