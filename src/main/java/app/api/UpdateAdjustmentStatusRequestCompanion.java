/*
 * Returns the single UpdateAdjustmentStatusRequestSerializer instance as the kotlinx KSerializer
 * for UpdateAdjustmentStatusRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateAdjustmentStatusRequestCompanion {
    public final KSerializer<UpdateAdjustmentStatusRequest> serializer() {
        return UpdateAdjustmentStatusRequestSerializer.INSTANCE;
    }
}
