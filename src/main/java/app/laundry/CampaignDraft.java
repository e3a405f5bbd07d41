/*
 * Shared CampaignDraft instance, a CampaignStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class CampaignDraft extends CampaignStatus {
    public static final CampaignDraft INSTANCE = new CampaignDraft();
}
