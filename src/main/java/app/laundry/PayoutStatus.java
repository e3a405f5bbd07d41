/*
 * Base for payout posting states, serialized through PostingStatusSerializer; toString maps five
 * listed subclasses to pending, processing, posted, failed or cancelled.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PostingStatusSerializer.class)
public abstract class PayoutStatus {
    public static final PostingStatusCompanion Companion = new PostingStatusCompanion();

    /**
     * The code comes from the runtime class alone, since PayoutStatus declares no fields.
     */
    @Override
    public final String toString() {
        if (this instanceof PendingPayoutStatus) {
            return "pending";
        }
        if (this instanceof ProcessingPayoutStatus) {
            return "processing";
        }
        if (this instanceof PostedPayoutStatus) {
            return "posted";
        }
        if (this instanceof FailedPosting) {
            return "failed";
        }
        if (this instanceof CancelledPosting) {
            return "cancelled";
        }
        // Unlisted subclasses throw NoWhenBranchMatchedException instead of returning a code.
        throw new NoWhenBranchMatchedException();
    }
}
