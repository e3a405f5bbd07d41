/*
 * Returns the shared StaffRoleSerializer object as the serializer for StaffRole.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PriceFactory {
    public final KSerializer<StaffRole> serializer() { return StaffRoleSerializer.INSTANCE; }
}
