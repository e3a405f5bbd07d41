/*
 * Returns the static UpdateDeliveryAgentRequestSerializer.INSTANCE as the KSerializer for
 * UpdateDeliveryAgentRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class StockCompanion {
    public final KSerializer<UpdateDeliveryAgentRequest> serializer() {
        return UpdateDeliveryAgentRequestSerializer.INSTANCE;
    }
}
