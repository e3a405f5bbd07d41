/*
 * Returns the shared CapacitySummaryDtoSerializer instance as the KSerializer for
 * CapacitySummaryDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CapacitySummaryDtoCompanion {
    public final KSerializer<CapacitySummaryDto> serializer() {
        return CapacitySummaryDtoSerializer.INSTANCE;
    }
}
