/*
 * Abstract channel type serialized through NotificationChannelSerializer. Its toString returns
 * "push", "sms", "email", "whatsapp" or "in_app" for the first subclass matched, in that order.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationChannelSerializer.class)
public abstract class NotificationChannel {
    public static final NotificationChannelCompanion Companion = new NotificationChannelCompanion();

    @Override
    public final String toString() {
        // A CreateItemContinuation instance maps to "push" at this first check.
        if (this instanceof CreateItemContinuation) {
            return "push";
        }
        if (this instanceof ListItemsContinuation) {
            return "sms";
        }
        if (this instanceof NotificationChannelDefault) {
            return "email";
        }
        if (this instanceof UpdateItemContinuation) {
            return "whatsapp";
        }
        // Only NotificationChannelSecondary instances reach "in_app".
        if (!(this instanceof NotificationChannelSecondary)) {
            // Reaching this throw means a subclass has no branch above, and the failure appears at
            // the toString call itself.
            throw new NoWhenBranchMatchedException();
        }
        return "in_app";
    }
}
