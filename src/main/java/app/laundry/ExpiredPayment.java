/*
 * PaymentStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ExpiredPayment extends PaymentStatus2 {
    public static final ExpiredPayment INSTANCE = new ExpiredPayment();
}
