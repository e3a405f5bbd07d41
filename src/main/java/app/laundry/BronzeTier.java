package app.laundry;

public final class BronzeTier extends MembershipTier {
    /**
     * Passes "Bronze" to MembershipTier, and INSTANCE is the shared copy.
     */
    public static final BronzeTier INSTANCE = new BronzeTier("Bronze");
    /** The same singleton under the name the loyalty overview reads. */
    public static final BronzeTier instance = INSTANCE;

    public BronzeTier(String s) {
        super(s);
    }
}
