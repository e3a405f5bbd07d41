/*
 * Returns the shared AgentDtoSerializer instance as the kotlinx KSerializer for AgentDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class AgentDtoCompanion {
    public final KSerializer<AgentDto> serializer() {
        return AgentDtoSerializer.INSTANCE;
    }
}
