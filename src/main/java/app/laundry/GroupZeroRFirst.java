/*
 * Holds one shared TransferType instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupZeroRFirst extends TransferType {
    public static final GroupZeroRFirst INSTANCE = new GroupZeroRFirst();
    public GroupZeroRFirst() { super(); }
}
