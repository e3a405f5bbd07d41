package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PricingSerializerHolderR {
    public PricingSerializerHolderR() { }

    /**
     * Each call returns the one PeriodStatusSerializer.INSTANCE for ShopStatus values.
     */
    public final KSerializer<ShopStatus> serializer() {
        return PeriodStatusSerializer.INSTANCE;
    }
}
