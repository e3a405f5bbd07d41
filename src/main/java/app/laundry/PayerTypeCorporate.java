/*
 * Shared PartyType variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class PayerTypeCorporate extends PartyType {
    public static final PayerTypeCorporate INSTANCE = new PayerTypeCorporate();
}
