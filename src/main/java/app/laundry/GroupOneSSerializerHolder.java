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

    /**
     * Reads a code written by AddressType.toString; any other text is rejected.
     */
    public final AddressType parse(String value) {
        switch (value) {
            case "home":
                return GroupOneTSingleton.INSTANCE;
            case "work":
                return WorkAddress.INSTANCE;
            case "other":
                return OtherAddress.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown AddressType: " + value);
        }
    }
}
