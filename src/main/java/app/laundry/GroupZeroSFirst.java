/*
 * Keeps one shared TransferType instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupZeroSFirst extends TransferType {
    public static final GroupZeroSFirst INSTANCE = new GroupZeroSFirst();
    public GroupZeroSFirst() { super(); }
}
