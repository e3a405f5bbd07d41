/*
 * Returns the shared StaffAccessResponseSerializer instance as the KSerializer for
 * StaffAccessResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class StaffAccessResponseCompanion {
    public final KSerializer<StaffAccessResponse> serializer() {
        return StaffAccessResponseSerializer.INSTANCE;
    }
}
