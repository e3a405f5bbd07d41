/*
 * Abstract base whose final toString maps six listed subclasses to fixed promo strings.
 * Serialization goes through CampaignPromoTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = CampaignPromoTypeSerializer.class)
public abstract class LikeRepository {

    public static final GroupFourTSerializerHolder Companion = new GroupFourTSerializerHolder();

    /**
     * PercentagePromoType.INSTANCE matches the first check and yields "percentage". An unlisted
     * subclass falls through to the throw at the end.
     */
    @Override
    public final String toString() {
        if (this instanceof PercentagePromoType) {
            return "percentage";
        }
        if (this instanceof AvailableState) {
            return "fixed_amount";
        }
        if (this instanceof BusyAgentState) {
            return "free_delivery";
        }
        if (this instanceof AvailableStatus) {
            return "free_item";
        }
        if (this instanceof GroupFourRSingleton) {
            return "cashback";
        }
        if (this instanceof GroupFourSSingleton) {
            return "bundle";
        }
        throw new NoWhenBranchMatchedException();
    }
}
