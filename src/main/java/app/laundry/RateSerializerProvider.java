/*
 * Supplies the LocationType serializer by returning WarehouseTypeSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class RateSerializerProvider {
    public final KSerializer<LocationType> serializer() {
        return WarehouseTypeSerializer.INSTANCE;
    }
}
