/*
 * Shared JournalType value; its inherited toString returns "reversing".
 */
package app.laundry;

public final class ReversingJournal extends JournalType {
    public static final ReversingJournal INSTANCE = new ReversingJournal();
    public ReversingJournal() { super(); }
}
