/*
 * Returns the single CreateProductCategoryRequestSerializer instance as the kotlinx KSerializer
 * for CreateProductCategoryRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateProductCategoryRequestCompanion {
    public final KSerializer<CreateProductCategoryRequest> serializer() {
        return CreateProductCategoryRequestSerializer.INSTANCE;
    }
}
