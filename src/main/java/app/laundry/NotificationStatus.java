package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationStatusSerializer.class)
public abstract class NotificationStatus {
    @Override
    public final String toString() {
        if (this instanceof PendingNotification) { return "pending"; }
        if (this instanceof ScheduledNotification) { return "scheduled"; }
        if (this instanceof SentNotification) { return "sent"; }
        if (this instanceof SpecialItem) { return "delivered"; }
        if (this instanceof ReadNotification) { return "read"; }
        if (this instanceof RushItem) { return "failed"; }
        if (this instanceof DefaultAssetType) { return "cancelled"; }
        // Covers seven codes from "pending" to "cancelled". A subclass without a branch throws
        // NoWhenBranchMatchedException rather than returning null.
        throw new NoWhenBranchMatchedException();
    }
    public static final NotificationStatusCompanion Companion = new NotificationStatusCompanion();
}
