/*
 * PaymentStatus3 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CancelledLoyaltyTransaction extends PaymentStatus3 {
    public static final CancelledLoyaltyTransaction INSTANCE = new CancelledLoyaltyTransaction();
}
