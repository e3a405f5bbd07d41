/*
 * Forwards to ProviderInputDto's companion to obtain the serializer for that DTO.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class PriceSerializers {
    public final KSerializer<ProviderInputDto> serializer() {
        return ProviderInputDto.Companion.serializer();
    }
}
