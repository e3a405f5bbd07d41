/*
 * One shared LoyaltyTransactionType instance sits in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupESingleton extends LoyaltyTransactionType {
    public static final GroupESingleton INSTANCE = new GroupESingleton();
    public GroupESingleton() { super(); }
}
