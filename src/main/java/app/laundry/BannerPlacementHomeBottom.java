/*
 * Shared ScreenSlot variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class BannerPlacementHomeBottom extends ScreenSlot {
    public static final BannerPlacementHomeBottom INSTANCE = new BannerPlacementHomeBottom();
}
