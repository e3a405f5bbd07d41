/*
 * Returns the shared OrderSubmitResponseSerializer instance as the KSerializer for
 * OrderSubmitResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OrderSubmitResponseCompanion {
    public final KSerializer<OrderSubmitResponse> serializer() {
        return OrderSubmitResponseSerializer.INSTANCE;
    }
}
