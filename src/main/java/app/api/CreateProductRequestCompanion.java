/*
 * Returns the shared CreateProductRequestSerializer instance as the KSerializer for
 * CreateProductRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateProductRequestCompanion {
    public final KSerializer<CreateProductRequest> serializer() {
        return CreateProductRequestSerializer.INSTANCE;
    }
}
