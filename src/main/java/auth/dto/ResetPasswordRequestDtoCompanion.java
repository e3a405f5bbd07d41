/*
 * Hands out ResetPasswordRequestDto's serializer by delegating to that type's own Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ResetPasswordRequestDtoCompanion {
    public final KSerializer<ResetPasswordRequestDto> serializer() {
        return ResetPasswordRequestDto.Companion.serializer();
    }
}
