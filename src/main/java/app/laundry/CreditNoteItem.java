/*
 * Shared AccountSubtype variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class CreditNoteItem extends AccountSubtype {
    public static final CreditNoteItem INSTANCE = new CreditNoteItem();
}
