/*
 * AccountSubtype variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class BankSubtype extends AccountSubtype {
    public static final BankSubtype INSTANCE = new BankSubtype();
}
