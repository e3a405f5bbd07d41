/*
 * Returns InvoiceableTypeSerializer.INSTANCE, typed as the KSerializer for TransactionType3
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class TransactionType3SerializerHolder {
    public final KSerializer<TransactionType3> serializer() {
        return InvoiceableTypeSerializer.INSTANCE;
    }
}
