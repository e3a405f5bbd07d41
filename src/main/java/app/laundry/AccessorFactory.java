package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AccessorFactory {
    /**
     * Returns the same OutletTypeSerializer instance on every call, typed for LocationType.
     */
    public final KSerializer<LocationType> serializer() { return OutletTypeSerializer.INSTANCE; }
}
