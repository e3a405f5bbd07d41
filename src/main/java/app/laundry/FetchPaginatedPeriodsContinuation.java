/*
 * Final CampaignStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class FetchPaginatedPeriodsContinuation extends CampaignStatus {
    public static final FetchPaginatedPeriodsContinuation INSTANCE = new FetchPaginatedPeriodsContinuation();
}
