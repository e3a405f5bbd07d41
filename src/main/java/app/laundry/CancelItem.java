/*
 * Shared PaymentGateway variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class CancelItem extends PaymentGateway {
    public static final CancelItem INSTANCE = new CancelItem();
}
