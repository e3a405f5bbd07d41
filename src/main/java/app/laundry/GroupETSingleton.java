/*
 * Holds a single shared LoyaltyTransactionType instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupETSingleton extends LoyaltyTransactionType {
    public static final GroupETSingleton INSTANCE = new GroupETSingleton();
    public GroupETSingleton() { super(); }
}
