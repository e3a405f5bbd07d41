/*
 * Final CampaignStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CampaignStatusScheduled extends CampaignStatus {
    public static final CampaignStatusScheduled INSTANCE = new CampaignStatusScheduled();
}
