package app.laundry;

public final class BronzeTier extends MembershipTier {
    /**
     * Passes "Bronze" to MembershipTier, and INSTANCE is the shared copy.
     */
    public static final BronzeTier INSTANCE = new BronzeTier("Bronze");

    public BronzeTier(String s) {
        super(s);
    }
}
