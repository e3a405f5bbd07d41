/*
 * Returns the static OperatingHoursDtoSerializer.INSTANCE as the KSerializer for OperatingHoursDto
 * objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class PromoCompanion {
    public final KSerializer<OperatingHoursDto> serializer() {
        return OperatingHoursDtoSerializer.INSTANCE;
    }
}
