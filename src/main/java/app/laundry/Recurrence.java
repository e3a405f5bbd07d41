/*
 * Financial period lengths daily, weekly, monthly, quarterly and yearly, as subclasses whose
 * toString gives the code; FinancialPeriodTypeSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = FinancialPeriodTypeSerializer.class)
public abstract class Recurrence {
    @Override
    public final String toString() {
        if (this instanceof GroupEightRSingleton) { return "daily"; }
        if (this instanceof GroupEightSSingleton) { return "weekly"; }
        if (this instanceof GroupEightSingleton) { return "monthly"; }
        if (this instanceof GroupEightTSingleton) { return "quarterly"; }
        if (this instanceof YearlyRecurrence) { return "yearly"; }
        // Unlisted subclasses make toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final FinancialPeriodTypeCompanion Companion = new FinancialPeriodTypeCompanion();
}
