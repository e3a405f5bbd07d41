/*
 * Supplies ServicePricingTypeSerializer.INSTANCE as the KSerializer for PricingMethod values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PricingMethodCompanion {
    public final KSerializer<PricingMethod> serializer() {
        return ServicePricingTypeSerializer.INSTANCE;
    }
}
