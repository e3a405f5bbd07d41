/*
 * Base for billing cycle values, serialized through SettlementFrequencySerializer; toString maps
 * the four listed subclasses to daily, weekly, biweekly or monthly.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = SettlementFrequencySerializer.class)
public abstract class BillingCycle2 {
    public static final BillingCycle2Companion Companion = new BillingCycle2Companion();

    @Override
    public final String toString() {
        if (this instanceof BillingCycle2VariantOne) {
            return "daily";
        }
        if (this instanceof BillingCycle2VariantThree) {
            return "weekly";
        }
        if (this instanceof BillingCycle2VariantTwo) {
            return "biweekly";
        }
        if (this instanceof BillingCycle2Monthly) {
            return "monthly";
        }
        // A subclass missing from the checks above fails here with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
