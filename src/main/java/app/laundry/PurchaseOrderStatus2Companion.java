/*
 * Supplies the TransferStatusSerializer singleton as the kotlinx KSerializer for
 * PurchaseOrderStatus2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PurchaseOrderStatus2Companion {
    public final KSerializer<PurchaseOrderStatus2> serializer() {
        return TransferStatusSerializer.INSTANCE;
    }
}
