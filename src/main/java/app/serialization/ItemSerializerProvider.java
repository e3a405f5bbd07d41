package app.serialization;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    /**
     * Returns the shared Account.INSTANCE as the User serializer on every call.
     */
    public final KSerializer<User> serializer() {
        return Account.INSTANCE;
    }
}
