/*
 * Returns the single UpdateProviderStaffRequestSerializer instance as the kotlinx KSerializer for
 * UpdateProviderStaffRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateProviderStaffRequestCompanion {
    public final KSerializer<UpdateProviderStaffRequest> serializer() {
        return UpdateProviderStaffRequestSerializer.INSTANCE;
    }
}
