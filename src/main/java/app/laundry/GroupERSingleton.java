/*
 * Keeps one shared LoyaltyTransactionType instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupERSingleton extends LoyaltyTransactionType {
    public static final GroupERSingleton INSTANCE = new GroupERSingleton();
    public GroupERSingleton() { super(); }
}
