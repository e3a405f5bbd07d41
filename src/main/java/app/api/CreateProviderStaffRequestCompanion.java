/*
 * Returns the single CreateProviderStaffRequestSerializer instance as the kotlinx KSerializer for
 * CreateProviderStaffRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateProviderStaffRequestCompanion {
    public final KSerializer<CreateProviderStaffRequest> serializer() {
        return CreateProviderStaffRequestSerializer.INSTANCE;
    }
}
