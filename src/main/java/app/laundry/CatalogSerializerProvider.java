/*
 * Supplies the OrderStatus2 serializer by returning SettlementStatusSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class CatalogSerializerProvider {
    public final KSerializer<OrderStatus2> serializer() {
        return SettlementStatusSerializer.INSTANCE;
    }
}
