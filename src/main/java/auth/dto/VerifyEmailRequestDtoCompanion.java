/*
 * Hands out VerifyEmailRequestDto's serializer by delegating to that type's Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class VerifyEmailRequestDtoCompanion {
    public final KSerializer<VerifyEmailRequestDto> serializer() {
        return VerifyEmailRequestDto.Companion.serializer();
    }
}
