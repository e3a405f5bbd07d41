/*
 * Abstract base for billing-cycle variants. Its toString prints "monthly", "weekly", "daily" or
 * "hourly" depending on the subclass, and throws NoWhenBranchMatchedException for any other.
 * Serialization goes through SalaryTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = SalaryTypeSerializer.class)
public abstract class BillingCycle {

    public static final BillingCycleCompanion Companion = new BillingCycleCompanion();

    /**
     * The printed string is chosen by type alone, and no field is read. For example,
     * BillingCycleYearly prints "hourly".
     */
    @Override
    public final String toString() {
        BillingCycle billingCycle = this;
        if (billingCycle instanceof BillingCycleMonthly) {
            return "monthly";
        }
        if (billingCycle instanceof BillingCycleWeekly) {
            return "weekly";
        }
        if (billingCycle instanceof BillingCycleOption) {
            return "daily";
        }
        if (billingCycle instanceof BillingCycleYearly) {
            return "hourly";
        }
        throw new NoWhenBranchMatchedException();
    }
}
