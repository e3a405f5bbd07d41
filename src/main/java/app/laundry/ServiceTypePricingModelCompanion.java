package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceTypePricingModelCompanion {
    /**
     * Returns the shared ServiceTypePricingModelSerializer instance, typed for PriceUnit.
     */
    public final KSerializer<PriceUnit> serializer() {
        return ServiceTypePricingModelSerializer.INSTANCE;
    }
}
