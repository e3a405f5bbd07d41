package app.laundry;

public final class OutletTypeMain extends OutletType {
    /**
     * Shared instance of this OutletType case ("main"); reuse it rather than constructing.
     */
    public static final OutletTypeMain INSTANCE = new OutletTypeMain();
}
