/*
 * Returns the shared StaffPermissionInfoSerializer instance as the KSerializer for
 * StaffPermissionInfo.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class StaffPermissionInfoCompanion {
    public final KSerializer<StaffPermissionInfo> serializer() {
        return StaffPermissionInfoSerializer.INSTANCE;
    }
}
