/*
 * Returns the shared StaffOutletInfoSerializer instance as the KSerializer for StaffOutletInfo.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class StaffOutletInfoCompanion {
    public final KSerializer<StaffOutletInfo> serializer() {
        return StaffOutletInfoSerializer.INSTANCE;
    }
}
