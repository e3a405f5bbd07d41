/*
 * Final CampaignStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CampaignStatusRunning extends CampaignStatus {
    public static final CampaignStatusRunning INSTANCE = new CampaignStatusRunning();
}
