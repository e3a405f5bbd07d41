/*
 * Returns the shared InventoryRequestSerializer instance as the KSerializer for
 * UpdateInventoryRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateInventoryRequestCompanion {
    public final KSerializer<UpdateInventoryRequest> serializer() {
        return InventoryRequestSerializer.INSTANCE;
    }
}
