/*
 * Returns the shared CreateOrderItemRequestSerializer instance as the KSerializer for
 * CreateOrderItemRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateOrderItemRequestCompanion {
    public final KSerializer<CreateOrderItemRequest> serializer() {
        return CreateOrderItemRequestSerializer.INSTANCE;
    }
}
