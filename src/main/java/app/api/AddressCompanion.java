/*
 * Returns the static CreateWarehouseRequestSerializer.INSTANCE as the KSerializer for
 * CreateWarehouseRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {
    public final KSerializer<CreateWarehouseRequest> serializer() {
        return CreateWarehouseRequestSerializer.INSTANCE;
    }
}
