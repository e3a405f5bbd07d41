/*
 * Returns the shared UpdatePickupAgentRequestSerializer instance as the KSerializer for
 * UpdatePickupAgentRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdatePickupAgentRequestCompanion {
    public final KSerializer<UpdatePickupAgentRequest> serializer() {
        return UpdatePickupAgentRequestSerializer.INSTANCE;
    }
}
