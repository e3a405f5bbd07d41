/*
 * Abstract base for account subtypes. Its final toString turns each known subclass into a fixed
 * snake_case string through a chain of instanceof tests. kotlinx serialization of any subtype goes
 * through AccountSubtypeSerializer instead of a generated serializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AccountSubtypeSerializer.class)
public abstract class AccountSubtype {

    /**
     * One shared PlanSerializerProvider, exposed statically as Companion.
     */
    public static final PlanSerializerProvider Companion = new PlanSerializerProvider();

    /**
     * Final, so subclasses cannot change the string. Checks run top to bottom and the first match
     * decides: TaxSubtype.INSTANCE fails fifteen checks and returns "tax" on the sixteenth.
     */
    @Override
    public final String toString() {
        if (this instanceof PremiumPlan) {
            return "current_asset";
        }
        if (this instanceof GroupOneRSingleton) {
            return "non_current_asset";
        }
        if (this instanceof ReceiptItem) {
            return "fixed_asset";
        }
        if (this instanceof AccumulatedDepreciationSubtype) {
            return "accumulated_depreciation";
        }
        if (this instanceof CreditNoteItem) {
            return "current_liability";
        }
        if (this instanceof GroupOneSingleton) {
            return "non_current_liability";
        }
        if (this instanceof PendingItem2) {
            return "paid_in_capital";
        }
        if (this instanceof WaitingItem) {
            return "retained_earnings";
        }
        if (this instanceof ReadyItem) {
            return "operating_revenue";
        }
        if (this instanceof GroupOneSingleton2) {
            return "operating_expense";
        }
        if (this instanceof CheckItem) {
            return "direct_cost";
        }
        if (this instanceof BankSubtype) {
            return "bank";
        }
        if (this instanceof StandardPlan) {
            return "cash";
        }
        if (this instanceof AccountsReceivableSubtype) {
            return "accounts_receivable";
        }
        if (this instanceof AccountsPayableSubtype) {
            return "accounts_payable";
        }
        if (this instanceof TaxSubtype) {
            return "tax";
        }
        if (this instanceof GroupOneTBase) {
            return "inventory";
        }
        // Any subclass outside the seventeen listed types lands here, so a new subtype needs its
        // own branch or toString throws.
        throw new NoWhenBranchMatchedException();
    }
}
