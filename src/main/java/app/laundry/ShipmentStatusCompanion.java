/*
 * Returns the shared TransferItemStatusSerializer instance as the KSerializer for ShipmentStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ShipmentStatusCompanion {

    public final KSerializer<ShipmentStatus> serializer() {
        return TransferItemStatusSerializer.INSTANCE;
    }
}
