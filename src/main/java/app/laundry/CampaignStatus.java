/*
 * Abstract base for campaign-status variants whose toString turns each of six listed subclasses
 * into a lowercase status word, from "draft" through "cancelled". It throws
 * NoWhenBranchMatchedException otherwise, and CampaignStatusSerializer handles serialization.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = CampaignStatusSerializer.class)
public abstract class CampaignStatus {

    public static final CampaignStatusCompanion Companion = new CampaignStatusCompanion();

    /**
     * The first instanceof hit returns. For example, a CampaignStatusRunning instance prints
     * "active", not "running".
     */
    @Override
    public final String toString() {
        CampaignStatus campaignStatus = this;
        if (campaignStatus instanceof CampaignDraft) {
            return "draft";
        }
        if (campaignStatus instanceof CampaignStatusScheduled) {
            return "scheduled";
        }
        if (campaignStatus instanceof CampaignStatusRunning) {
            return "active";
        }
        if (campaignStatus instanceof DeliveryTierDtoCompanion) {
            return "paused";
        }
        if (campaignStatus instanceof FetchPaginatedPeriodsContinuation) {
            return "ended";
        }
        if (campaignStatus instanceof UploadIntent) {
            return "cancelled";
        }
        throw new NoWhenBranchMatchedException();
    }
}
