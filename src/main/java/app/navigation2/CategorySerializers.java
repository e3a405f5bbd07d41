package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class CategorySerializers {
    public final KSerializer<OwnerOnboarding> serializer() {
        // Returns the serializer held in the object's INSTANCE field, so nothing is built per
        // call.
        return OwnerOnboardingSerializer.INSTANCE;
    }
}
