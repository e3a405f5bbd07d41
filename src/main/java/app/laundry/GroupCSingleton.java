/*
 * Keeps a single shared JournalSource instance in INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupCSingleton extends JournalSource {
    public static final GroupCSingleton INSTANCE = new GroupCSingleton();
    public GroupCSingleton() { super(); }
}
