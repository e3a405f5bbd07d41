/*
 * Abstract notification type serialized through NotificationTypeSerializer. Its toString returns
 * one of seven fixed codes, "order" through "alert", for the first subclass matched in order.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationTypeSerializer.class)
public abstract class NotificationType {
    public static final NotificationTypeCompanion Companion = new NotificationTypeCompanion();

    @Override
    public final String toString() {
        if (this instanceof NotificationTypeOrder) {
            return "order";
        }
        if (this instanceof NotificationTypePayment) {
            return "payment";
        }
        // A CreateItemContinuation2 instance is the case that yields "promo".
        if (this instanceof CreateItemContinuation2) {
            return "promo";
        }
        if (this instanceof NotificationTypeMarketing) {
            return "marketing";
        }
        // For example, NotificationTypeSystem.INSTANCE fails four checks and returns "system"
        // here.
        if (this instanceof NotificationTypeSystem) {
            return "system";
        }
        if (this instanceof NotificationTypeReminder) {
            return "reminder";
        }
        // Only SentItem reaches "alert"; any other unmatched subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof SentItem)) {
            throw new NoWhenBranchMatchedException();
        }
        return "alert";
    }
}
