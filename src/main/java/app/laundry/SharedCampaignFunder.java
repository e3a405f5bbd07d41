/*
 * Shared PaymentPartyType instance; its toString returns "shared".
 */
package app.laundry;

public final class SharedCampaignFunder extends PaymentPartyType {
    public static final SharedCampaignFunder INSTANCE = new SharedCampaignFunder();
}
