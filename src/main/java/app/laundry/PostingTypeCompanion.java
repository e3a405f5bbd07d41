/*
 * Returns PostingTypeSerializer.INSTANCE as the KSerializer for TransactionKind values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PostingTypeCompanion {
    public final KSerializer<TransactionKind> serializer() {
        return PostingTypeSerializer.INSTANCE;
    }
}
