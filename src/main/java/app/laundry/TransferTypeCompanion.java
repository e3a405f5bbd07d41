/*
 * Returns TransferTypeSerializer.INSTANCE as the KSerializer for TransferType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class TransferTypeCompanion {
    public final KSerializer<TransferType> serializer() {
        return TransferTypeSerializer.INSTANCE;
    }
}
