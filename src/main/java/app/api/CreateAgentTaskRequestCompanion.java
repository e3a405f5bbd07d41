/*
 * Returns the shared CreateAgentTaskRequestSerializer instance as the KSerializer for
 * CreateAgentTaskRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateAgentTaskRequestCompanion {
    public final KSerializer<CreateAgentTaskRequest> serializer() {
        return CreateAgentTaskRequestSerializer.INSTANCE;
    }
}
