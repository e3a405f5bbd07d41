/*
 * Shared CustomerSegment2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class NewUsersCampaignTarget extends CustomerSegment2 {
    public static final NewUsersCampaignTarget INSTANCE = new NewUsersCampaignTarget();
}
