/*
 * Hands out VerifyEmailResponseDto's serializer by delegating to that type's Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class VerifyEmailResponseDtoCompanion {
    public final KSerializer<VerifyEmailResponseDto> serializer() {
        return VerifyEmailResponseDto.Companion.serializer();
    }
}
