package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupFiveSSerializerHolder {
    public GroupFiveSSerializerHolder() { }

    /**
     * Each call returns the one CancellationReasonSerializer.INSTANCE object.
     */
    public final KSerializer<CancellationReason> serializer() {
        return CancellationReasonSerializer.INSTANCE;
    }
}
