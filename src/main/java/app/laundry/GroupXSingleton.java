/*
 * One shared DocumentStatus2 instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupXSingleton extends DocumentStatus2 {
    public static final GroupXSingleton INSTANCE = new GroupXSingleton();
    public GroupXSingleton() { super(); }
}
