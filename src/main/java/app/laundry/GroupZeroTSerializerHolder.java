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

    /**
     * Reads a code written by ServiceLevel2.toString; any other text is rejected.
     */
    public final ServiceLevel2 parse(String value) {
        switch (value) {
            case "active":
                return ActiveLabelType.ACTIVE;
            case "inactive":
                return InactiveLevel.inactive;
            case "deprecated":
                return DeprecatedLevel.deprecated;
            default:
                throw new IllegalArgumentException("Unknown ServiceLevel2: " + value);
        }
    }
}
