/*
 * Singleton AddressType case whose toString code is "other", reached through INSTANCE.
 */
package app.laundry;

public final class OtherAddress extends AddressType {
    public static final OtherAddress INSTANCE = new OtherAddress();
}
