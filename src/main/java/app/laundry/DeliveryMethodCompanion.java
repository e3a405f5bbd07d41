/*
 * Supplies DeliveryTypeSerializer as the kotlinx KSerializer for DeliveryMethod values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class DeliveryMethodCompanion {
    public final KSerializer<DeliveryMethod> serializer() {
        return DeliveryTypeSerializer.INSTANCE;
    }
}
