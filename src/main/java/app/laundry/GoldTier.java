package app.laundry;

public final class GoldTier extends MembershipTier {
    /**
     * Shared constant labelled "Gold"; the public constructor allows other labels too.
     */
    public static final GoldTier GOLD = new GoldTier("Gold");
    /** The same singleton under the name the loyalty overview reads. */
    public static final GoldTier instance = GOLD;

    public GoldTier(String label) {
        super(label);
    }
}
