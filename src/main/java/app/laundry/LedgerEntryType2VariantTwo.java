/*
 * LedgerEntryType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class LedgerEntryType2VariantTwo extends LedgerEntryType2 {
    public static final LedgerEntryType2VariantTwo INSTANCE = new LedgerEntryType2VariantTwo();
}
