/*
 * Returns the shared StaffRoleInfoSerializer instance as the KSerializer for StaffRoleInfo.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class StaffRoleInfoCompanion {
    public final KSerializer<StaffRoleInfo> serializer() {
        return StaffRoleInfoSerializer.INSTANCE;
    }
}
