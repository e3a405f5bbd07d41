package app.laundry;

public final class PlatinumTier extends MembershipTier {
    /**
     * Shared constant labelled "Platinum"; the public constructor allows other labels too.
     */
    public static final PlatinumTier PLATINUM = new PlatinumTier("Platinum");
    /** The same singleton under the name the loyalty overview reads. */
    public static final PlatinumTier instance = PLATINUM;

    public PlatinumTier(String label) {
        super(label);
    }
}
