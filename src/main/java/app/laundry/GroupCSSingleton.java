/*
 * Holds one shared JournalSource instance in INSTANCE; its constructor remains public.
 */
package app.laundry;

public final class GroupCSSingleton extends JournalSource {
    public static final GroupCSSingleton INSTANCE = new GroupCSSingleton();
    public GroupCSSingleton() { super(); }
}
