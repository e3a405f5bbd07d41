/*
 * Supplies the DiscountMethod serializer by returning AddonPricingTypeSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PricingSerializerProvider {
    public final KSerializer<DiscountMethod> serializer() {
        return AddonPricingTypeSerializer.INSTANCE;
    }
}
