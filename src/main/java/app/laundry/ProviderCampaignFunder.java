/*
 * Shared PaymentPartyType instance; its toString returns "provider".
 */
package app.laundry;

public final class ProviderCampaignFunder extends PaymentPartyType {
    public static final ProviderCampaignFunder INSTANCE = new ProviderCampaignFunder();
}
