/*
 * Hands out ForgotPasswordResponseDto's serializer by delegating to that type's own Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ForgotPasswordResponseDtoCompanion {
    public final KSerializer<ForgotPasswordResponseDto> serializer() {
        return ForgotPasswordResponseDto.Companion.serializer();
    }
}
