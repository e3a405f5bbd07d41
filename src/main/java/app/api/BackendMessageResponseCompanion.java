/*
 * Returns the shared BackendMessageResponseSerializer instance as the KSerializer for
 * BackendMessageResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class BackendMessageResponseCompanion {
    public final KSerializer<BackendMessageResponse> serializer() {
        return BackendMessageResponseSerializer.INSTANCE;
    }
}
