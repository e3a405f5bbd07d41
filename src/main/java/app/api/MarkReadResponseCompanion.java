/*
 * Returns the shared MarkReadResponseSerializer instance as the KSerializer for MarkReadResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class MarkReadResponseCompanion {
    public final KSerializer<MarkReadResponse> serializer() {
        return MarkReadResponseSerializer.INSTANCE;
    }
}
