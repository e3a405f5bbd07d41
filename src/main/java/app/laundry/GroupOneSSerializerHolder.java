package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupOneSSerializerHolder {
    public GroupOneSSerializerHolder() { }

    /**
     * Each call returns the one AddressTypeSerializer.INSTANCE for AddressType values.
     */
    public final KSerializer<AddressType> serializer() {
        return AddressTypeSerializer.INSTANCE;
    }
}
