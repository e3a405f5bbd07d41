package app.laundry;

public final class SilverTier extends MembershipTier {
    /**
     * Shared constant labelled "Silver"; the public constructor allows other labels too.
     */
    public static final SilverTier SILVER = new SilverTier("Silver");

    public SilverTier(String label) {
        super(label);
    }
}
