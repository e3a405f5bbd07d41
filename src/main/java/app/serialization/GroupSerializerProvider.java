package app.serialization;

import kotlinx.serialization.KSerializer;

public final class GroupSerializerProvider {
    public final KSerializer<UserRole> serializer() {
        // Reads through UserRole's cached lazy delegate, so the serializer is built once; getValue
        // is untyped, hence the cast.
        return (KSerializer) UserRole.$cachedSerializer$delegate.getValue();
    }
}
