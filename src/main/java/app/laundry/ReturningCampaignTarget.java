/*
 * Shared CustomerSegment2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class ReturningCampaignTarget extends CustomerSegment2 {
    public static final ReturningCampaignTarget INSTANCE = new ReturningCampaignTarget();
}
