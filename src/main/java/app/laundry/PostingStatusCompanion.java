/*
 * Supplies PostingStatusSerializer as the kotlinx KSerializer for PayoutStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PostingStatusCompanion {
    public final KSerializer<PayoutStatus> serializer() {
        return PostingStatusSerializer.INSTANCE;
    }
}
