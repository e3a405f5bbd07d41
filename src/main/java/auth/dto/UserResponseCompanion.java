/*
 * Returns the kotlinx.serialization KSerializer for UserResponse, the singleton
 * UserResponseSerializer.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class UserResponseCompanion {
    public final KSerializer<UserResponse> serializer() {
        return UserResponseSerializer.INSTANCE;
    }
}
