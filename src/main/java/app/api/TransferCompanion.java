/*
 * Returns the static OrderTransitionRequestSerializer.INSTANCE as the KSerializer for
 * OrderTransitionRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class TransferCompanion {
    public final KSerializer<OrderTransitionRequest> serializer() {
        return OrderTransitionRequestSerializer.INSTANCE;
    }
}
