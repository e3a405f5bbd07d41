/*
 * Returns the kotlinx.serialization KSerializer for LoginErrorDetail, the singleton
 * LoginErrorDetailSerializer.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class LoginErrorDetailCompanion {
    public final KSerializer<LoginErrorDetail> serializer() {
        return LoginErrorDetailSerializer.INSTANCE;
    }
}
