/*
 * Notification delivery states pending, scheduled, sent, delivered, read, failed and cancelled, as
 * subclasses whose toString gives the code; NotificationStatusSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationStatusSerializer.class)
public abstract class NotificationStatus {
    @Override
    public final String toString() {
        if (this instanceof GroupHFirst) { return "pending"; }
        if (this instanceof GroupHRSingleton) { return "scheduled"; }
        if (this instanceof GroupHSingleton) { return "sent"; }
        if (this instanceof SpecialItem) { return "delivered"; }
        if (this instanceof GroupHTSingleton) { return "read"; }
        if (this instanceof RushItem) { return "failed"; }
        if (this instanceof DefaultAssetType) { return "cancelled"; }
        // Any subclass missing from the branches above makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final NotificationStatusCompanion Companion = new NotificationStatusCompanion();
}
