package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized by PickupStatusSerializer; final toString maps nine pickup subclasses to snake_case
 * codes.
 */
@Serializable(with = PickupStatusSerializer.class)
public abstract class TaskStatus2 {
    @Override
    public final String toString() {
        if (this instanceof PickupScheduled) {
            return "scheduled";
        }
        if (this instanceof PickupAssigned) {
            return "assigned";
        }
        if (this instanceof PickupEnRoute) {
            return "en_route";
        }
        if (this instanceof PickupArrived) {
            return "arrived";
        }
        if (this instanceof PickupInProgress) {
            return "in_progress";
        }
        if (this instanceof PickupCompleted) {
            return "completed";
        }
        if (this instanceof PickupFailed) {
            return "failed";
        }
        if (this instanceof PickupRescheduled) {
            return "rescheduled";
        }
        // Any other subclass throws NoWhenBranchMatchedException; a new pickup state needs its own
        // branch.
        if (!(this instanceof PickupCancelled)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }

    public static final PickupStatusCompanion Companion = new PickupStatusCompanion();
}
