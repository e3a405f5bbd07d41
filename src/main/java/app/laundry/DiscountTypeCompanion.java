/*
 * Returns the shared TaskStatusSerializer instance as the KSerializer for DeliveryStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class DiscountTypeCompanion {

    public final KSerializer<DeliveryStatus> serializer() {
        return TaskStatusSerializer.INSTANCE;
    }
}
