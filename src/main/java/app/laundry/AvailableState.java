package app.laundry;

public final class AvailableState extends CampaignPromoType {
    /**
     * Shared instance, but new instances are still constructible; match by type.
     */
    public static final AvailableState INSTANCE = new AvailableState();
}
