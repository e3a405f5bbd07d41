/*
 * AccountType variant held in INSTANCE; AccountType.toString prints it as "other_income".
 */
package app.laundry;

public final class AccountTypeOtherIncome extends AccountType {
    public static final AccountTypeOtherIncome INSTANCE = new AccountTypeOtherIncome();
}
