/*
 * Returns the static UpdateProductCategoryRequestSerializer.INSTANCE as the KSerializer for
 * UpdateProductCategoryRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ReceiptCompanion {
    public final KSerializer<UpdateProductCategoryRequest> serializer() {
        return UpdateProductCategoryRequestSerializer.INSTANCE;
    }
}
