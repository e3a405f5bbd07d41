package app.notification;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    /**
     * Always returns the same INSTANCE; no serializer is built per call.
     */
    public final KSerializer<PushTokenRequest> serializer() {
        return PushTokenRequestSerializer.INSTANCE;
    }
}
