/*
 * Returns the single StaffContextByUserIdResponseSerializer instance as the kotlinx KSerializer
 * for StaffContextByUserIdResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class StaffContextResponseCompanion {
    public final KSerializer<StaffContextByUserIdResponse> serializer() {
        return StaffContextByUserIdResponseSerializer.INSTANCE;
    }
}
