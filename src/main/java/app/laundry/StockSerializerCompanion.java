/*
 * Returns AgentStatusSerializer.INSTANCE as the KSerializer for AgentStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class StockSerializerCompanion {
    public final KSerializer<AgentStatus> serializer() {
        return AgentStatusSerializer.INSTANCE;
    }
}
