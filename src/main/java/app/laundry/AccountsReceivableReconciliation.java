/*
 * AccountType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AccountsReceivableReconciliation extends AccountType2 {
    public static final AccountsReceivableReconciliation INSTANCE = new AccountsReceivableReconciliation();
}
