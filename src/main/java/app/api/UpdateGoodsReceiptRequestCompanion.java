/*
 * Returns the single UpdateGoodsReceiptRequestSerializer instance as the kotlinx KSerializer for
 * UpdateGoodsReceiptRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateGoodsReceiptRequestCompanion {
    public final KSerializer<UpdateGoodsReceiptRequest> serializer() {
        return UpdateGoodsReceiptRequestSerializer.INSTANCE;
    }
}
