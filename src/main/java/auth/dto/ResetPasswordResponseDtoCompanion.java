/*
 * Hands out ResetPasswordResponseDto's serializer by delegating to that type's own Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ResetPasswordResponseDtoCompanion {
    public final KSerializer<ResetPasswordResponseDto> serializer() {
        return ResetPasswordResponseDto.Companion.serializer();
    }
}
