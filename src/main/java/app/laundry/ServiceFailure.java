/*
 * Supplies AgentTypeSerializer.INSTANCE as the KSerializer for CourierType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceFailure {
    public final KSerializer<CourierType> serializer() {
        return AgentTypeSerializer.INSTANCE;
    }
}
