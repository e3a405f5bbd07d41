/*
 * Returns the shared UpdateProductRequestSerializer instance as the KSerializer for
 * UpdateProductRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateProductRequestCompanion {
    public final KSerializer<UpdateProductRequest> serializer() {
        return UpdateProductRequestSerializer.INSTANCE;
    }
}
