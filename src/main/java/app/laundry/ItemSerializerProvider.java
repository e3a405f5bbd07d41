/*
 * Supplies the PricingModel serializer by returning UnitTypeSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer<PricingModel> serializer() {
        return UnitTypeSerializer.INSTANCE;
    }
}
