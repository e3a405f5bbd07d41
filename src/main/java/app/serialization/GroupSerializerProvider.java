package app.serialization;

import kotlinx.serialization.KSerializer;

public final class GroupSerializerProvider {
    public final KSerializer<UserRole> serializer() {
        // UserRole's generated serializer is built once and cached by its companion.
        return UserRole.Companion.serializer();
    }
}
