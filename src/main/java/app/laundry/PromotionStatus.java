/*
 * Promotion lifecycle states whose final toString tests seven subclasses in order and returns a
 * code from "draft" to "cancelled". The type is serialized by PromoStatusSerializer, and Companion
 * holds a PromoStatusCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PromoStatusSerializer.class)
public abstract class PromotionStatus {
    @Override
    public final String toString() {
        // DefaultStep gives "draft" and FourthStep gives "pending_approval". SecondStep and
        // ThirdStep below give "paused" and "ended".
        if (this instanceof DefaultStep) {
            return "draft";
        }
        if (this instanceof FourthStep) {
            return "pending_approval";
        }
        if (this instanceof ScheduledPromotion) {
            return "scheduled";
        }
        if (this instanceof ActivePromoStatus) {
            return "active";
        }
        if (this instanceof SecondStep) {
            return "paused";
        }
        if (this instanceof ThirdStep) {
            return "ended";
        }
        // Only CancelledPromoStatus reaches "cancelled"; any other unmatched subclass throws.
        if (!(this instanceof CancelledPromoStatus)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }

    public static final PromoStatusCompanion Companion = new PromoStatusCompanion();
}
