/*
 * Supplies the OutletInputDto serializer by delegating to the companion object of that DTO.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ContactSerializers {
    public final KSerializer<OutletInputDto> serializer() {
        return OutletInputDto.Companion.serializer();
    }
}
