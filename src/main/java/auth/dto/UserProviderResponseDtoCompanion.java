/*
 * Returns the kotlinx.serialization KSerializer for UserProviderResponseDto, the singleton
 * UserProviderResponseDtoSerializer instance.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class UserProviderResponseDtoCompanion {
    public final KSerializer<UserProviderResponseDto> serializer() {
        return UserProviderResponseDtoSerializer.INSTANCE;
    }
}
