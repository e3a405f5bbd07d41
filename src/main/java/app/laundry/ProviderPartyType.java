/*
 * Shared PartyType value; its inherited toString returns "provider".
 */
package app.laundry;

public final class ProviderPartyType extends PartyType {
    public static final ProviderPartyType INSTANCE = new ProviderPartyType();
    public ProviderPartyType() { super(); }
}
