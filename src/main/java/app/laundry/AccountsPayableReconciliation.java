/*
 * Final AccountType2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class AccountsPayableReconciliation extends AccountType2 {
    public static final AccountsPayableReconciliation INSTANCE = new AccountsPayableReconciliation();
}
