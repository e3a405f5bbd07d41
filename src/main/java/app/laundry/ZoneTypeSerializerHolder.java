package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ZoneTypeSerializerHolder {
    public ZoneTypeSerializerHolder() { }

    /**
     * Each call hands back the single ServiceAreaTypeSerializer.INSTANCE object.
     */
    public final KSerializer<ServiceArea> serializer() {
        return ServiceAreaTypeSerializer.INSTANCE;
    }
}
