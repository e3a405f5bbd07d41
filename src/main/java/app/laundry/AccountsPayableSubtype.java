/*
 * AccountSubtype variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AccountsPayableSubtype extends AccountSubtype {
    public static final AccountsPayableSubtype INSTANCE = new AccountsPayableSubtype();
}
