/*
 * Base for the two ledger sides, serialized through NormalBalanceSerializer; toString yields debit
 * or credit for the two listed subclasses.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NormalBalanceSerializer.class)
public abstract class LedgerEntryType2 {
    public static final LedgerEntryType2Companion Companion = new LedgerEntryType2Companion();

    @Override
    public final String toString() {
        if (this instanceof LedgerEntryType2VariantTwo) {
            return "debit";
        }
        if (this instanceof LedgerEntryType2VariantOne) {
            return "credit";
        }
        // Any other subclass throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
