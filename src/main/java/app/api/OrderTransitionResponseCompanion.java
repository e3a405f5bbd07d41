/*
 * Returns the shared OrderTransitionResponseSerializer instance as the KSerializer for
 * OrderTransitionResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OrderTransitionResponseCompanion {
    public final KSerializer<OrderTransitionResponse> serializer() {
        return OrderTransitionResponseSerializer.INSTANCE;
    }
}
