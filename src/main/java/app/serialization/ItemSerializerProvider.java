package app.serialization;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    /**
     * Returns the User serializer on every call.
     */
    public final KSerializer<User> serializer() {
        return User.Companion.serializer();
    }
}
