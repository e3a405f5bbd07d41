/*
 * Hands out ResendVerificationResponseDto's serializer by delegating to that type's own Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ResendVerificationResponseDtoCompanion {
    public final KSerializer<ResendVerificationResponseDto> serializer() {
        return ResendVerificationResponseDto.Companion.serializer();
    }
}
