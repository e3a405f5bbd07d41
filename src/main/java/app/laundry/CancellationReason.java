/*
 * Base type for cancellation reasons. Its toString turns each known subclass into a fixed
 * lowercase code, so ProviderUnavailableReason becomes "provider_unavailable". Serialization is
 * delegated to CancellationReasonSerializer, and the Companion field holds a
 * GroupFiveSSerializerHolder. toString is final, so subclasses cannot change these codes.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = CancellationReasonSerializer.class)
public abstract class CancellationReason {
    public static final GroupFiveSSerializerHolder Companion = new GroupFiveSSerializerHolder();

    @Override
    public final String toString() {
        if (this instanceof GroupFiveTSingleton) {
            return "customer_request";
        }
        if (this instanceof ProviderUnavailableReason) {
            return "provider_unavailable";
        }
        if (this instanceof CancellationReasonNoPickupResponse) {
            return "no_pickup_response";
        }
        if (this instanceof ClosedStatus2) {
            return "no_delivery_response";
        }
        if (this instanceof CancellationReasonPaymentFailed) {
            return "payment_failed";
        }
        if (this instanceof FlatRateItem) {
            return "item_issue";
        }
        if (this instanceof ScheduledTask) {
            return "force_majeure";
        }
        if (this instanceof CancellationReasonOther) {
            return "other";
        }
        // Reached by any subclass outside the eight checked types, so adding a reason means adding
        // a branch above.
        throw new NoWhenBranchMatchedException();
    }
}
