/*
 * Returns the kotlinx.serialization KSerializer for RegisterRequestDto, the singleton
 * RegisterRequestDtoSerializer instance.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestDtoCompanion {
    public final KSerializer<RegisterRequestDto> serializer() {
        return RegisterRequestDtoSerializer.INSTANCE;
    }
}
