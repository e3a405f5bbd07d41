/*
 * Returns the shared DeliveryTierDtoSerializer instance as the KSerializer for DeliveryTierDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class DeliveryTierDtoCompanion {
    public final KSerializer<DeliveryTierDto> serializer() {
        return DeliveryTierDtoSerializer.INSTANCE;
    }
}
