/*
 * Pickup progress states whose final toString tests nine subclasses in order and returns a code
 * from "scheduled" through "en_route" and "rescheduled" to "cancelled". The type is serialized
 * through PickupStatusSerializer, and Companion holds a PickupStatusCompanion. A new state needs
 * its own branch here.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PickupStatusSerializer.class)
public abstract class TaskStatus2 {
    @Override
    public final String toString() {
        // ArticleInventory is the subclass that yields "scheduled".
        if (this instanceof ArticleInventory) {
            return "scheduled";
        }
        if (this instanceof AssignedPickupStatus) {
            return "assigned";
        }
        if (this instanceof EnRoutePickupStatus) {
            return "en_route";
        }
        // DefaultEntryKind gives "arrived" and FourthEntryKind gives "in_progress".
        // SecondEntryKind and ThirdEntryKind below give "failed" and "rescheduled".
        if (this instanceof DefaultEntryKind) {
            return "arrived";
        }
        if (this instanceof FourthEntryKind) {
            return "in_progress";
        }
        if (this instanceof CompletedPickupStatus) {
            return "completed";
        }
        if (this instanceof SecondEntryKind) {
            return "failed";
        }
        if (this instanceof ThirdEntryKind) {
            return "rescheduled";
        }
        // Only CancelledPickupStatus reaches "cancelled"; any other unmatched subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof CancelledPickupStatus)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }

    public static final PickupStatusCompanion Companion = new PickupStatusCompanion();
}
