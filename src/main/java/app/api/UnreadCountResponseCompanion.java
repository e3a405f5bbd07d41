/*
 * Returns the shared UnreadCountResponseSerializer instance as the KSerializer for
 * UnreadCountResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UnreadCountResponseCompanion {
    public final KSerializer<UnreadCountResponse> serializer() {
        return UnreadCountResponseSerializer.INSTANCE;
    }
}
