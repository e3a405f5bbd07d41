/*
 * Returns the shared VehicleTypeSerializer instance as the KSerializer for VehicleType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class VehicleTypeCompanion {

    public final KSerializer<VehicleType> serializer() {
        return VehicleTypeSerializer.INSTANCE;
    }
}
