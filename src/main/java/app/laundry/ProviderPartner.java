/*
 * PartnerType singleton that PartnerType.toString renders as provider.
 */
package app.laundry;

public final class ProviderPartner extends PartnerType {
    public static final ProviderPartner INSTANCE = new ProviderPartner();
}
