/*
 * Supplies the ReceiptItemStatusSerializer singleton as the kotlinx KSerializer for ReceiptStatus
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ReceiptItemStatusCompanion {
    public final KSerializer<ReceiptStatus> serializer() {
        return ReceiptItemStatusSerializer.INSTANCE;
    }
}
