/*
 * PaymentStatus3 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class TertiaryRole extends PaymentStatus3 {
    public static final TertiaryRole INSTANCE = new TertiaryRole();
}
