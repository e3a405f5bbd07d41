package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LaundryServiceSerializerHolder {
    public LaundryServiceSerializerHolder() { }

    /**
     * Each call returns the same ProductTypeSerializer.instance rather than a new serializer.
     */
    public final KSerializer<InventoryType> serializer() {
        return ProductTypeSerializer.instance;
    }
}
