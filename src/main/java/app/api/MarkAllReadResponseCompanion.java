/*
 * Returns the shared MarkAllReadResponseSerializer instance as the KSerializer for
 * MarkAllReadResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class MarkAllReadResponseCompanion {
    public final KSerializer<MarkAllReadResponse> serializer() {
        return MarkAllReadResponseSerializer.INSTANCE;
    }
}
