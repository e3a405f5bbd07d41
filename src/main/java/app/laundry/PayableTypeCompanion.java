package app.laundry;

import kotlinx.serialization.KSerializer;

/**
 * Returns PayableTypeSerializer.INSTANCE as the KSerializer for TransactionType values.
 */
public final class PayableTypeCompanion {
    public final KSerializer<TransactionType> serializer() {
        return PayableTypeSerializer.INSTANCE;
    }
}
