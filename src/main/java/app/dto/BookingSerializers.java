/*
 * Hands out the serializer for OperatingHoursDto by forwarding to that class's companion.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class BookingSerializers {
    public final KSerializer<OperatingHoursDto> serializer() {
        return OperatingHoursDto.Companion.serializer();
    }
}
