/*
 * Returns the shared UpdateOrderItemRequestSerializer instance as the KSerializer for
 * UpdateOrderItemRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateOrderItemRequestCompanion {
    public final KSerializer<UpdateOrderItemRequest> serializer() {
        return UpdateOrderItemRequestSerializer.INSTANCE;
    }
}
