/*
 * Returns the static UpdateTransferStatusRequestSerializer.INSTANCE as the KSerializer for
 * UpdateTransferStatusRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class EquipmentCompanion {
    public final KSerializer<UpdateTransferStatusRequest> serializer() {
        return UpdateTransferStatusRequestSerializer.INSTANCE;
    }
}
