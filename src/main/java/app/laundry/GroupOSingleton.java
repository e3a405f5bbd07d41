/*
 * One shared TransactionKind instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupOSingleton extends TransactionKind {
    public static final GroupOSingleton INSTANCE = new GroupOSingleton();
    public GroupOSingleton() { super(); }
}
