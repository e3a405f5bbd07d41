/*
 * Shared JournalType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class TaxItem extends JournalType {
    public static final TaxItem INSTANCE = new TaxItem();
}
