/*
 * Returns the shared DeliveryStatusSerializer object as the serializer for DeliveryStatus2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ActiveFactory {
    public final KSerializer<DeliveryStatus2> serializer() { return DeliveryStatusSerializer.INSTANCE; }
}
