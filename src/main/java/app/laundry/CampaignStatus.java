package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized via CampaignStatusSerializer. toString renders the six states as lowercase names such
 * as "scheduled".
 */
@Serializable(with = CampaignStatusSerializer.class)
public abstract class CampaignStatus {

    public static final CampaignStatusCompanion Companion = new CampaignStatusCompanion();

    @Override
    public final String toString() {
        CampaignStatus campaignStatus = this;
        if (campaignStatus instanceof CampaignStatusDraft) {
            return "draft";
        }
        if (campaignStatus instanceof CampaignStatusScheduled) {
            return "scheduled";
        }
        if (campaignStatus instanceof CampaignStatusActive) {
            return "active";
        }
        if (campaignStatus instanceof CampaignStatusPaused) {
            return "paused";
        }
        if (campaignStatus instanceof CampaignStatusEnded) {
            return "ended";
        }
        if (campaignStatus instanceof CampaignStatusCancelled) {
            return "cancelled";
        }
        // Only a subclass outside those six states reaches this throw.
        throw new NoWhenBranchMatchedException();
    }
}
