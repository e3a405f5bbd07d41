/*
 * Supplies InvoiceTypeSerializer as the kotlinx KSerializer for TransactionType2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class InvoiceTypeCompanion {
    public final KSerializer<TransactionType2> serializer() {
        return InvoiceTypeSerializer.INSTANCE;
    }
}
