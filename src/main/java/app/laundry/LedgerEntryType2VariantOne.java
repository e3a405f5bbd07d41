/*
 * LedgerEntryType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class LedgerEntryType2VariantOne extends LedgerEntryType2 {
    public static final LedgerEntryType2VariantOne INSTANCE = new LedgerEntryType2VariantOne();
}
