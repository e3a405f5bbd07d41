package app.laundry;

public final class OutletTypeKiosk extends OutletType {
    /**
     * Shared instance of this OutletType case ("kiosk"); reuse it rather than constructing.
     */
    public static final OutletTypeKiosk INSTANCE = new OutletTypeKiosk();
}
