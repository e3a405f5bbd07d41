/*
 * Returns the shared UpdateEquipmentRequestSerializer instance as the KSerializer for
 * UpdateEquipmentRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateEquipmentRequestCompanion {
    public final KSerializer<UpdateEquipmentRequest> serializer() {
        return UpdateEquipmentRequestSerializer.INSTANCE;
    }
}
