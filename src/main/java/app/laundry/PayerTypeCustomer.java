/*
 * Shared PartyType variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class PayerTypeCustomer extends PartyType {
    public static final PayerTypeCustomer INSTANCE = new PayerTypeCustomer();
}
