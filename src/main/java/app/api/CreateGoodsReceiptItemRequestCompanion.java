/*
 * Returns the single CreateGoodsReceiptItemRequestSerializer instance as the kotlinx KSerializer
 * for CreateGoodsReceiptItemRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateGoodsReceiptItemRequestCompanion {
    public final KSerializer<CreateGoodsReceiptItemRequest> serializer() {
        return CreateGoodsReceiptItemRequestSerializer.INSTANCE;
    }
}
