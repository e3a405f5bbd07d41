/*
 * CustomerSegment2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AllCampaignTarget extends CustomerSegment2 {
    public static final AllCampaignTarget INSTANCE = new AllCampaignTarget();
}
