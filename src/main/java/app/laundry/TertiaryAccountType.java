/*
 * AccountType2 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class TertiaryAccountType extends AccountType2 {
    public static final TertiaryAccountType INSTANCE = new TertiaryAccountType();
}
