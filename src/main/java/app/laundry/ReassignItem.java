/*
 * Shared PaymentGateway variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class ReassignItem extends PaymentGateway {
    public static final ReassignItem INSTANCE = new ReassignItem();
}
