/*
 * Returns the shared CreateAccessRequestSerializer instance as the KSerializer for
 * CreateAccessRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateAccessRequestCompanion {
    public final KSerializer<CreateAccessRequest> serializer() {
        return CreateAccessRequestSerializer.INSTANCE;
    }
}
