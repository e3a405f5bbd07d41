/*
 * Returns the shared UpdateOrderRequestSerializer instance as the KSerializer for
 * UpdateOrderRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateOrderRequestCompanion {
    public final KSerializer<UpdateOrderRequest> serializer() {
        return UpdateOrderRequestSerializer.INSTANCE;
    }
}
