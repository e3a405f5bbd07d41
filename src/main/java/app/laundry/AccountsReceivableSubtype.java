/*
 * AccountSubtype variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AccountsReceivableSubtype extends AccountSubtype {
    public static final AccountsReceivableSubtype INSTANCE = new AccountsReceivableSubtype();
}
