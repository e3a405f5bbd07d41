/*
 * Holds one shared TransactionKind instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupOFirst extends TransactionKind {
    public static final GroupOFirst INSTANCE = new GroupOFirst();
    public GroupOFirst() { super(); }
}
