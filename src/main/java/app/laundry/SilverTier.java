package app.laundry;

public final class SilverTier extends MembershipTier {
    /**
     * Shared constant labelled "Silver"; the public constructor allows other labels too.
     */
    public static final SilverTier SILVER = new SilverTier("Silver");
    /** The same singleton under the name the loyalty overview reads. */
    public static final SilverTier instance = SILVER;

    public SilverTier(String label) {
        super(label);
    }
}
