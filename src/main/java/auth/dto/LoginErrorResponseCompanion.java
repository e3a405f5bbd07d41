/*
 * Returns the kotlinx.serialization KSerializer for LoginErrorResponse, the singleton
 * LoginErrorResponseSerializer instance.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class LoginErrorResponseCompanion {
    public final KSerializer<LoginErrorResponse> serializer() {
        return LoginErrorResponseSerializer.INSTANCE;
    }
}
