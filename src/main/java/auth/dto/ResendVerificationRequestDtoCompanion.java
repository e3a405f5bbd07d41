/*
 * Hands out ResendVerificationRequestDto's serializer by delegating to that type's own Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ResendVerificationRequestDtoCompanion {
    public final KSerializer<ResendVerificationRequestDto> serializer() {
        return ResendVerificationRequestDto.Companion.serializer();
    }
}
