/*
 * Base type for financial report kinds, serialized through StatementTypeSerializer. The final
 * toString maps five known subclasses to "balance_sheet", "income_statement", "cash_flow",
 * "trial_balance" and "equity_statement". Any other subclass throws NoWhenBranchMatchedException.
 * The Companion field holds a TransactionTypeCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = StatementTypeSerializer.class)
public abstract class ReportType {
    public static final TransactionTypeCompanion Companion = new TransactionTypeCompanion();

    @Override
    public final String toString() {
        if (this instanceof EmailActivity) {
            return "balance_sheet";
        }
        if (this instanceof ReportTypeFirst) {
            return "income_statement";
        }
        if (this instanceof DeliveryActivity) {
            return "cash_flow";
        }
        if (this instanceof TrialBalanceReport) {
            return "trial_balance";
        }
        if (this instanceof ReportTypeSecond) {
            return "equity_statement";
        }
        throw new NoWhenBranchMatchedException();
    }
}
