/*
 * Abstract base for account-type variants whose toString maps each listed subclass to a fixed
 * lowercase wire name, such as "revenue" or "cogs", and throws NoWhenBranchMatchedException for
 * any other subclass. Kotlinx serialization goes through AccountTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AccountTypeSerializer.class)
public abstract class AccountType {

    public static final AccountTypeCompanion Companion = new AccountTypeCompanion();

    /**
     * Checks run in order and the first instanceof match returns. A new subclass needs its own
     * branch here, or printing it throws.
     */
    @Override
    public final String toString() {
        AccountType accountType = this;
        if (accountType instanceof ApiException) {
            return "equity";
        }
        if (accountType instanceof ApiResult) {
            return "expense";
        }
        if (accountType instanceof ClientError) {
            return "asset";
        }
        if (accountType instanceof AccountTypeRevenue) {
            return "revenue";
        }
        if (accountType instanceof ContextScope) {
            return "other_expense";
        }
        if (accountType instanceof EquipmentLabels) {
            return "liability";
        }
        if (accountType instanceof AccountTypeOtherIncome) {
            return "other_income";
        }
        if (accountType instanceof NavConfigMain) {
            return "cogs";
        }
        throw new NoWhenBranchMatchedException();
    }
}
