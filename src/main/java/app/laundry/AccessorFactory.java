package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AccessorFactory {
    /**
     * Returns the same OutletTypeSerializer instance on every call, typed for OutletType.
     */
    public final KSerializer<OutletType> serializer() { return OutletTypeSerializer.INSTANCE; }
}
