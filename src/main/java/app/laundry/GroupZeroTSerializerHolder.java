package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupZeroTSerializerHolder {
    public GroupZeroTSerializerHolder() { }

    /**
     * Each call returns the one AddonStatusSerializer.INSTANCE for ServiceLevel2 values.
     */
    public final KSerializer<ServiceLevel2> serializer() {
        return AddonStatusSerializer.INSTANCE;
    }
}
