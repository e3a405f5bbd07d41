/*
 * Account categories whose final toString checks five subclasses in order and returns a lowercase
 * code. For example, AccountsPayableReconciliation gives "accounts_payable". The type is
 * serialized through ReconciliationTypeSerializer, and Companion holds an
 * AccountTypeSerializerProvider.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReconciliationTypeSerializer.class)
public abstract class AccountType2 {
    @Override
    public final String toString() {
        if (this instanceof BankAccountType) {
            return "bank";
        }
        if (this instanceof AccountsReceivableReconciliation) {
            return "accounts_receivable";
        }
        if (this instanceof AccountsPayableReconciliation) {
            return "accounts_payable";
        }
        // SecondaryAccountType is the subclass that yields "intercompany".
        if (this instanceof SecondaryAccountType) {
            return "intercompany";
        }
        // Only TertiaryAccountType gets "other"; any other unmatched subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof TertiaryAccountType)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }

    public static final AccountTypeSerializerProvider Companion = new AccountTypeSerializerProvider();
}
