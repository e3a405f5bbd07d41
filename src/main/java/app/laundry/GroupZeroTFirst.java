/*
 * One shared TransferType instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupZeroTFirst extends TransferType {
    public static final GroupZeroTFirst INSTANCE = new GroupZeroTFirst();
    public GroupZeroTFirst() { super(); }
}
