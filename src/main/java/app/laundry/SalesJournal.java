/*
 * Shared JournalType value; its inherited toString returns "sales".
 */
package app.laundry;

public final class SalesJournal extends JournalType {
    public static final SalesJournal INSTANCE = new SalesJournal();
    public SalesJournal() { super(); }
}
