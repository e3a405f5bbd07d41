/*
 * Returns the shared PostingSourceTypeSerializer object as the serializer for LedgerEntryType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class EventFactory {
    public final KSerializer<LedgerEntryType> serializer() { return PostingSourceTypeSerializer.INSTANCE; }
}
