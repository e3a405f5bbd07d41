/*
 * Abstract delivery status type serialized through DeliveryStatusSerializer. Its final toString
 * maps thirteen subclasses to fixed lowercase codes such as "en_route" and "rescheduled",
 * returning at the first instanceof match.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = DeliveryStatusSerializer.class)
public abstract class DeliveryStatus2 {
    public static final ActiveFactory Companion = new ActiveFactory();

    /**
     * Each call runs the checks again from the top. DeliveryStatusRescheduled.INSTANCE fails
     * eleven of them before returning "rescheduled", while DeliveryStatusScheduled.INSTANCE
     * returns "scheduled" at the second.
     */
    @Override
    public final String toString() {
        if (this instanceof DeliveryStatusPending) {
            return "pending";
        }
        if (this instanceof DeliveryStatusScheduled) {
            return "scheduled";
        }
        if (this instanceof GroupSixSingleton) {
            return "assigned";
        }
        if (this instanceof DeliveryStatusPreparing) {
            return "preparing";
        }
        if (this instanceof DeliveryStatusDispatched) {
            return "dispatched";
        }
        if (this instanceof DeliveryStatusEnRoute) {
            return "en_route";
        }
        if (this instanceof GroupSixTSingleton) {
            return "arrived";
        }
        if (this instanceof DeliveryStatusDelivering) {
            return "delivering";
        }
        if (this instanceof ActiveStatus3) {
            return "delivered";
        }
        if (this instanceof DeliveryStatusFailed) {
            return "failed";
        }
        if (this instanceof DeliveryStatusReturned) {
            return "returned";
        }
        if (this instanceof DeliveryStatusRescheduled) {
            return "rescheduled";
        }
        // ActiveDevice is the last accepted subclass and maps to "cancelled"; anything else throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof ActiveDevice)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }
}
