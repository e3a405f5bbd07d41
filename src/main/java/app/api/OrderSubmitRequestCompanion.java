/*
 * Returns the shared OrderSubmitRequestSerializer instance as the KSerializer for
 * OrderSubmitRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OrderSubmitRequestCompanion {
    public final KSerializer<OrderSubmitRequest> serializer() {
        return OrderSubmitRequestSerializer.INSTANCE;
    }
}
