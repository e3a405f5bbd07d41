/*
 * Hands out RegisterResponseDto's serializer by delegating to that type's Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class RegisterResponseDtoCompanion {
    public final KSerializer<RegisterResponseDto> serializer() {
        return RegisterResponseDto.Companion.serializer();
    }
}
