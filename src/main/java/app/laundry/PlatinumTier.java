package app.laundry;

public final class PlatinumTier extends MembershipTier {
    /**
     * Shared constant labelled "Platinum"; the public constructor allows other labels too.
     */
    public static final PlatinumTier PLATINUM = new PlatinumTier("Platinum");

    public PlatinumTier(String label) {
        super(label);
    }
}
