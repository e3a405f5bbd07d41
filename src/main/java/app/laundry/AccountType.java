package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Serialized with AccountTypeSerializer. toString returns a lowercase name, e.g.
 * AccountTypeOtherIncome gives "other_income".
 */
@Serializable(with = AccountTypeSerializer.class)
public abstract class AccountType {

    public static final AccountTypeCompanion Companion = new AccountTypeCompanion();

    @Override
    public final String toString() {
        AccountType accountType = this;
        if (accountType instanceof AccountTypeAsset) {
            return "asset";
        }
        if (accountType instanceof AccountTypeLiability) {
            return "liability";
        }
        if (accountType instanceof AccountTypeEquity) {
            return "equity";
        }
        if (accountType instanceof AccountTypeRevenue) {
            return "revenue";
        }
        if (accountType instanceof AccountTypeExpense) {
            return "expense";
        }
        if (accountType instanceof AccountTypeCogs) {
            return "cogs";
        }
        if (accountType instanceof AccountTypeOtherIncome) {
            return "other_income";
        }
        if (accountType instanceof AccountTypeOtherExpense) {
            return "other_expense";
        }
        // Reached only by a subclass missing from these eight branches, so adding a type needs a
        // branch here.
        throw new NoWhenBranchMatchedException();
    }
}
