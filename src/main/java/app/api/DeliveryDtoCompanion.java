/*
 * Returns the shared DeliveryDtoSerializer instance as the KSerializer for DeliveryDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class DeliveryDtoCompanion {
    public final KSerializer<DeliveryDto> serializer() {
        return DeliveryDtoSerializer.INSTANCE;
    }
}
