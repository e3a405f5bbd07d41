/*
 * Returns the kotlinx.serialization KSerializer for LoginResponse, the singleton
 * LoginResponseSerializer.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class LoginResponseCompanion {
    public final KSerializer<LoginResponse> serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
