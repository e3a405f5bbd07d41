package app.laundry;

public final class GroupFourRSingleton extends CampaignPromoType {
    /**
     * Shared instance; the public constructor can still make separate objects.
     */
    public static final GroupFourRSingleton INSTANCE = new GroupFourRSingleton();
    public GroupFourRSingleton() { super(); }
}
