/*
 * Base type for subscription periods, serialized through PeriodTypeSerializer. The final toString
 * maps four known subclasses to "monthly", "quarterly", "yearly" and "custom", and throws
 * NoWhenBranchMatchedException for any other. The Companion field holds a BatchFactory.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PeriodTypeSerializer.class)
public abstract class SubscriptionPeriod {
    public static final BatchFactory Companion = new BatchFactory();

    @Override
    public final String toString() {
        if (this instanceof PeriodTypeMonthly) {
            return "monthly";
        }
        if (this instanceof PeriodTypeQuarterly) {
            return "quarterly";
        }
        if (this instanceof YearlySubscription) {
            return "yearly";
        }
        if (this instanceof PeriodTypeCustom) {
            return "custom";
        }
        throw new NoWhenBranchMatchedException();
    }
}
