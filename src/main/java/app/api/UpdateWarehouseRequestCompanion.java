/*
 * Returns the shared UpdateWarehouseRequestSerializer instance as the KSerializer for
 * UpdateWarehouseRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateWarehouseRequestCompanion {
    public final KSerializer<UpdateWarehouseRequest> serializer() {
        return UpdateWarehouseRequestSerializer.INSTANCE;
    }
}
