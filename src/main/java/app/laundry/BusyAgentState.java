package app.laundry;

public final class BusyAgentState extends CampaignPromoType {
    /**
     * Shared instance, but new instances are still constructible; match by type.
     */
    public static final BusyAgentState INSTANCE = new BusyAgentState();
}
