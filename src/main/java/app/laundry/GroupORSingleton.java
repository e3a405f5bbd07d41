/*
 * Keeps one shared TransactionKind instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupORSingleton extends TransactionKind {
    public static final GroupORSingleton INSTANCE = new GroupORSingleton();
    public GroupORSingleton() { super(); }
}
