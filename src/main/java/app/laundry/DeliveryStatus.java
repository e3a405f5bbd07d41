/*
 * Abstract status type serialized through TaskStatusSerializer. Its toString walks eight
 * instanceof checks in order and returns the code of the first subclass that matches, from
 * "pending" through "cancelled".
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TaskStatusSerializer.class)
public abstract class DeliveryStatus {
    public static final DiscountTypeCompanion Companion = new DiscountTypeCompanion();

    @Override
    public final String toString() {
        // For example, DeliveryDelivered.INSTANCE matches this first check and yields "pending".
        if (this instanceof DeliveryDelivered) {
            return "pending";
        }
        if (this instanceof PromoItem) {
            return "assigned";
        }
        if (this instanceof ReminderActivity) {
            return "accepted";
        }
        if (this instanceof DeliveryReturned) {
            return "rejected";
        }
        if (this instanceof DeliveryInTransit) {
            return "in_progress";
        }
        if (this instanceof DeliveryStatusFirst) {
            return "completed";
        }
        if (this instanceof DeliveryStatusSecond) {
            return "failed";
        }
        // Only Detergent passes the final check; any other unmatched subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof Detergent)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }
}
