package app.laundry;

import kotlinx.serialization.KSerializer;

public final class SaleItemHolder {
    /**
     * Returns the shared InventoryItemTypeSerializer instance, typed as KSerializer<ChemicalType>.
     */
    public final KSerializer<ChemicalType> serializer() {
        return InventoryItemTypeSerializer.INSTANCE;
    }
}
