package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Encoded through NotificationPrioritySerializer. The codes are checked in the order "low",
 * "normal", "high", "urgent".
 */
@Serializable(with = NotificationPrioritySerializer.class)
public abstract class PriorityLevel {
    public static final PriorityLevelCompanion Companion = new PriorityLevelCompanion();

    @Override
    public final String toString() {
        if (this instanceof FetchStocksContinuation) {
            return "low";
        }
        if (this instanceof NormalPriority) {
            return "normal";
        }
        if (this instanceof ApiConfig2) {
            return "high";
        }
        if (this instanceof UrgentPriority) {
            return "urgent";
        }
        // Any other subclass throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
