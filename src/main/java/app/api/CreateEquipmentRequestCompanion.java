/*
 * Returns the shared CreateEquipmentRequestSerializer instance as the KSerializer for
 * CreateEquipmentRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateEquipmentRequestCompanion {
    public final KSerializer<CreateEquipmentRequest> serializer() {
        return CreateEquipmentRequestSerializer.INSTANCE;
    }
}
