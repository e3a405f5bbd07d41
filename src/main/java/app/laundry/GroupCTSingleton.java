/*
 * One shared JournalSource instance lives in INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupCTSingleton extends JournalSource {
    public static final GroupCTSingleton INSTANCE = new GroupCTSingleton();
    public GroupCTSingleton() { super(); }
}
