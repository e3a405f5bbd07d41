/*
 * Holds one shared JournalSource instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupCRSingleton extends JournalSource {
    public static final GroupCRSingleton INSTANCE = new GroupCRSingleton();
    public GroupCRSingleton() { super(); }
}
