/*
 * Period states whose final toString checks four subclasses in order and returns "open",
 * "closing", "closed" or "locked". The type is serialized by FinancialPeriodStatusSerializer, and
 * Companion holds a RatingSerializerProvider.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = FinancialPeriodStatusSerializer.class)
public abstract class OperatingStatus {
    @Override
    public final String toString() {
        // NegativeRating is the subclass mapped to "open", and PositiveRating below gets "locked".
        if (this instanceof NegativeRating) {
            return "open";
        }
        if (this instanceof ClosingPeriod) {
            return "closing";
        }
        if (this instanceof ClosedPeriod) {
            return "closed";
        }
        // Any subclass other than the four listed throws instead of returning a code.
        if (!(this instanceof PositiveRating)) {
            throw new NoWhenBranchMatchedException();
        }
        return "locked";
    }

    public static final RatingSerializerProvider Companion = new RatingSerializerProvider();
}
