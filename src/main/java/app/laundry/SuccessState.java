package app.laundry;

public final class SuccessState extends DiscountType {
    /**
     * Shared instance, but new instances are still constructible; match by type.
     */
    public static final SuccessState INSTANCE = new SuccessState();
}
