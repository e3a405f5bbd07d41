/*
 * PaymentStatus3 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryRole extends PaymentStatus3 {
    public static final SecondaryRole INSTANCE = new SecondaryRole();
}
