/*
 * Shared CustomerSegment2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class SpecificCampaignTarget extends CustomerSegment2 {
    public static final SpecificCampaignTarget INSTANCE = new SpecificCampaignTarget();
}
