package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupSevenSerializerHolder {
    public GroupSevenSerializerHolder() { }

    /**
     * Each call returns the one EquipmentStatusSerializer.INSTANCE for DeviceStatus values.
     */
    public final KSerializer<DeviceStatus> serializer() {
        return EquipmentStatusSerializer.INSTANCE;
    }
}
