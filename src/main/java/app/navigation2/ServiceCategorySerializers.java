package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ServiceCategorySerializers {
    public final KSerializer<EmailVerification> serializer() {
        // Returns the serializer held in the object's INSTANCE field without allocating per call.
        return EmailVerificationSerializer.INSTANCE;
    }
}
