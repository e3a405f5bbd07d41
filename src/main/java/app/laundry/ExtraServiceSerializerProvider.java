/*
 * Supplies the UnitOfMeasure2 serializer by returning InventoryUnitSerializer.INSTANCE on every
 * call.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ExtraServiceSerializerProvider {
    public final KSerializer<UnitOfMeasure2> serializer() {
        return InventoryUnitSerializer.INSTANCE;
    }
}
