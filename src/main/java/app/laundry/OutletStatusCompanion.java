/*
 * Supplies WarehouseStatusSerializer as the kotlinx KSerializer for OutletStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class OutletStatusCompanion {
    public final KSerializer<OutletStatus> serializer() {
        return WarehouseStatusSerializer.INSTANCE;
    }
}
