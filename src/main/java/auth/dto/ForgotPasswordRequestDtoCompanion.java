/*
 * Hands out ForgotPasswordRequestDto's serializer by delegating to that type's own Companion.
 */
package auth.dto;

import kotlinx.serialization.KSerializer;

public final class ForgotPasswordRequestDtoCompanion {
    public final KSerializer<ForgotPasswordRequestDto> serializer() {
        return ForgotPasswordRequestDto.Companion.serializer();
    }
}
