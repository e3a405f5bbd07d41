/*
 * Supplies GoodsReceiptStatusSerializer.INSTANCE as the KSerializer for PurchaseOrderStatus
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PurchaseOrderStatusCompanion {
    public final KSerializer<PurchaseOrderStatus> serializer() {
        return GoodsReceiptStatusSerializer.INSTANCE;
    }
}
