/*
 * Gives callers the shared DayScheduleDtoSerializer instance as the DayScheduleDto serializer.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ServiceSerializers {
    public final KSerializer<DayScheduleDto> serializer() {
        return DayScheduleDtoSerializer.INSTANCE;
    }
}
