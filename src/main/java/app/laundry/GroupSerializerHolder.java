package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupSerializerHolder {
    public GroupSerializerHolder() { }

    /**
     * Each call returns the one PromoTypeSerializer.instance for DiscountType values.
     */
    public final KSerializer<DiscountType> serializer() {
        return PromoTypeSerializer.instance;
    }
}
