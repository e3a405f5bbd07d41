/*
 * Supplies the shared CampaignStatusSerializer as the KSerializer for CampaignStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class CampaignStatusCompanion {
    public final KSerializer<CampaignStatus> serializer() {
        return CampaignStatusSerializer.INSTANCE;
    }
}
