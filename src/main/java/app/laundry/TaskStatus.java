/*
 * Abstract status type serialized through ReconciliationStatusSerializer. Its toString returns
 * "in_progress", "pending_review", "reviewed", "completed" or "cancelled" for the first matching
 * subclass.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReconciliationStatusSerializer.class)
public abstract class TaskStatus {
    public static final PromotionTypeCompanion Companion = new PromotionTypeCompanion();

    @Override
    public final String toString() {
        // The code follows the matched class: a TaskFailed instance yields "in_progress" and a
        // TaskQueued instance yields "pending_review".
        if (this instanceof TaskFailed) {
            return "in_progress";
        }
        if (this instanceof TaskQueued) {
            return "pending_review";
        }
        if (this instanceof TaskStatusClosed) {
            return "reviewed";
        }
        if (this instanceof TaskCompleted) {
            return "completed";
        }
        // Only TaskStatusOpen reaches "cancelled"; a new subclass needs its own branch first.
        if (!(this instanceof TaskStatusOpen)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }
}
