/*
 * Shared JournalType value; its inherited toString returns "purchase".
 */
package app.laundry;

public final class PurchaseJournal extends JournalType {
    public static final PurchaseJournal INSTANCE = new PurchaseJournal();
    public PurchaseJournal() { super(); }
}
