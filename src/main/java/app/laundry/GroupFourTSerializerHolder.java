package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupFourTSerializerHolder {
    public GroupFourTSerializerHolder() { }

    /**
     * Each call returns the one CampaignPromoTypeSerializer.INSTANCE for CampaignPromoType values.
     */
    public final KSerializer<CampaignPromoType> serializer() {
        return CampaignPromoTypeSerializer.INSTANCE;
    }
}
