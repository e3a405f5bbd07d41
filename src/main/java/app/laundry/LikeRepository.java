package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Encoding is delegated to the CampaignPromoTypeSerializer named in the annotation.
 */
@Serializable(with = CampaignPromoTypeSerializer.class)
public abstract class LikeRepository {

    public static final CampaignPromoTypeCompanion Companion = new CampaignPromoTypeCompanion();

    /**
     * Maps six subtypes to snake_case names by instanceof; for example, PercentagePromoType gives
     * "percentage".
     */
    @Override
    public final String toString() {
        if (this instanceof PercentagePromoType) {
            return "percentage";
        }
        if (this instanceof ServiceArea) {
            return "fixed_amount";
        }
        if (this instanceof Delivery) {
            return "free_delivery";
        }
        if (this instanceof AvailableStatus) {
            return "free_item";
        }
        if (this instanceof CashbackCampaignPromoType) {
            return "cashback";
        }
        if (this instanceof BundleCampaignPromoType) {
            return "bundle";
        }
        // Any subclass without a branch above makes toString throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
