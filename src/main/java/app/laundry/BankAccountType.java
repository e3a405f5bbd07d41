/*
 * AccountType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class BankAccountType extends AccountType2 {
    public static final BankAccountType INSTANCE = new BankAccountType();
}
