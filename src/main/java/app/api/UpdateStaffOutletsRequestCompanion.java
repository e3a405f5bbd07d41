/*
 * Returns the single UpdateStaffOutletsRequestSerializer instance as the kotlinx KSerializer for
 * UpdateStaffOutletsRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateStaffOutletsRequestCompanion {
    public final KSerializer<UpdateStaffOutletsRequest> serializer() {
        return UpdateStaffOutletsRequestSerializer.INSTANCE;
    }
}
