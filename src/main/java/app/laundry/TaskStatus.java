package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReconciliationStatusSerializer.class)
public abstract class TaskStatus {
    public static final PromotionTypeCompanion Companion = new PromotionTypeCompanion();

    @Override
    public final String toString() {
        if (this instanceof TaskInProgress) {
            return "in_progress";
        }
        if (this instanceof TaskPendingReview) {
            return "pending_review";
        }
        if (this instanceof TaskReviewed) {
            return "reviewed";
        }
        if (this instanceof TaskCompleted) {
            return "completed";
        }
        // Only TaskCancelled reaches "cancelled"; a new subclass needs its own branch first.
        if (!(this instanceof TaskCancelled)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }
}
