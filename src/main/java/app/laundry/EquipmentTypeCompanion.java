/*
 * Returns the shared EquipmentTypeSerializer instance as the KSerializer for ApplianceType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class EquipmentTypeCompanion {

    public final KSerializer<ApplianceType> serializer() {
        return EquipmentTypeSerializer.INSTANCE;
    }
}
