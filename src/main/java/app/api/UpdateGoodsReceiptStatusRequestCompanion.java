/*
 * Returns the single UpdateGoodsReceiptStatusRequestSerializer instance as the kotlinx KSerializer
 * for UpdateGoodsReceiptStatusRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateGoodsReceiptStatusRequestCompanion {
    public final KSerializer<UpdateGoodsReceiptStatusRequest> serializer() {
        return UpdateGoodsReceiptStatusRequestSerializer.INSTANCE;
    }
}
