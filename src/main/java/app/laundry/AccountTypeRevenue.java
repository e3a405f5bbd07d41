/*
 * AccountType variant held in INSTANCE; AccountType.toString prints it as "revenue".
 */
package app.laundry;

public final class AccountTypeRevenue extends AccountType {
    public static final AccountTypeRevenue INSTANCE = new AccountTypeRevenue();
}
