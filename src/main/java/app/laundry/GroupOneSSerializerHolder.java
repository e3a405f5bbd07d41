package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupOneSSerializerHolder {
    public GroupOneSSerializerHolder() { }

    /**
     * Each call returns the one AddressTypeSerializer.instance for AddressType values.
     */
    public final KSerializer<AddressType> serializer() {
        return AddressTypeSerializer.instance;
    }
}
