/*
 * AccountType2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryAccountType extends AccountType2 {
    public static final SecondaryAccountType INSTANCE = new SecondaryAccountType();
}
