/*
 * Returns the shared GoodsReceiptRequestSerializer instance as the KSerializer for
 * CreateGoodsReceiptRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateGoodsReceiptRequestCompanion {
    public final KSerializer<CreateGoodsReceiptRequest> serializer() {
        return GoodsReceiptRequestSerializer.INSTANCE;
    }
}
