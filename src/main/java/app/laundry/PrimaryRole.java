/*
 * PaymentStatus3 subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PrimaryRole extends PaymentStatus3 {
    public static final PrimaryRole INSTANCE = new PrimaryRole();
}
