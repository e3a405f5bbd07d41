/*
 * Holds one shared LoyaltyTransactionType instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupEFirst extends LoyaltyTransactionType {
    public static final GroupEFirst INSTANCE = new GroupEFirst();
    public GroupEFirst() { super(); }
}
