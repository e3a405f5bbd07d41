/*
 * Supplies NormalBalanceSerializer as the kotlinx KSerializer for LedgerEntryType2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LedgerEntryType2Companion {
    public final KSerializer<LedgerEntryType2> serializer() {
        return NormalBalanceSerializer.INSTANCE;
    }
}
