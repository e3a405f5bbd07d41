/*
 * Shared ScreenSlot variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class BannerPlacementCheckout extends ScreenSlot {
    public static final BannerPlacementCheckout INSTANCE = new BannerPlacementCheckout();
}
