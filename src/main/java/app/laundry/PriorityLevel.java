/*
 * Base for priority levels, serialized through NotificationPrioritySerializer, with a
 * StockContinuation held in Companion; toString maps four listed subclasses to low, normal, high
 * or urgent.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationPrioritySerializer.class)
public abstract class PriorityLevel {
    public static final StockContinuation Companion = new StockContinuation();

    @Override
    public final String toString() {
        if (this instanceof PriorityLevelVariantThree) {
            return "low";
        }
        if (this instanceof PriorityLevelVariantFour) {
            return "normal";
        }
        if (this instanceof PriorityLevelVariantTwo) {
            return "high";
        }
        if (this instanceof PriorityLevelVariantOne) {
            return "urgent";
        }
        // Unlisted subclasses throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
