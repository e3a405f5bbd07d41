package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupTwoTSerializerHolder {
    public GroupTwoTSerializerHolder() { }

    /**
     * Each call returns the one AgentOnlineStatusSerializer.INSTANCE object.
     */
    public final KSerializer<AgentAvailability> serializer() {
        return AgentOnlineStatusSerializer.INSTANCE;
    }
}
