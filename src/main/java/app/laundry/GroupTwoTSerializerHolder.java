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

    /**
     * Reads a code written by AgentAvailability.toString; any other text is rejected.
     */
    public final AgentAvailability parse(String value) {
        switch (value) {
            case "offline":
                return OfflineAgent.INSTANCE;
            case "online":
                return OnlineAgent.INSTANCE;
            case "busy":
                return GroupTwoRSingleton.INSTANCE;
            case "break":
                return GroupTwoSSingleton.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown AgentAvailability: " + value);
        }
    }
}
