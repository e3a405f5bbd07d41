package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ReviewSerializers {
    /**
     * Returns MainNavConfigSerializer.INSTANCE as the ProfileTab serializer, and nothing is built
     * here.
     */
    public final KSerializer<Main> serializer() {
        return MainNavConfigSerializer.INSTANCE;
    }
}
