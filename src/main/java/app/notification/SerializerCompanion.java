package app.notification;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    /**
     * Always returns PushTokenRequest's generated serializer; no serializer is built per call.
     */
    public final KSerializer<PushTokenRequest> serializer() {
        return PushTokenRequest.Companion.serializer();
    }
}
