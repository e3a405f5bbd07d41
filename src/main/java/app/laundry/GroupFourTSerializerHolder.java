/*
 * Gives out CampaignPromoTypeSerializer.INSTANCE as the KSerializer for LikeRepository values on
 * every call.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupFourTSerializerHolder {
    public GroupFourTSerializerHolder() { }

    public final KSerializer<LikeRepository> serializer() {
        return CampaignPromoTypeSerializer.INSTANCE;
    }
}
