/*
 * Returns the shared CreateInventoryRequestSerializer instance as the KSerializer for
 * CreateInventoryRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateInventoryRequestCompanion {
    public final KSerializer<CreateInventoryRequest> serializer() {
        return CreateInventoryRequestSerializer.INSTANCE;
    }
}
