/*
 * Returns the static OrderItemDtoSerializer.INSTANCE as the KSerializer for OrderItemDto objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ServiceAreaCompanion {
    public final KSerializer<OrderItemDto> serializer() {
        return OrderItemDtoSerializer.INSTANCE;
    }
}
