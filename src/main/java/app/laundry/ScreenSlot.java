/*
 * Banner placements on the home, category, search, checkout and popup screens, each a subclass
 * that toString turns into a code such as "home_hero"; BannerPlacementSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = BannerPlacementSerializer.class)
public abstract class ScreenSlot {
    @Override
    public final String toString() {
        if (this instanceof GroupThreeRSingleton) { return "home_hero"; }
        if (this instanceof GroupThreeSSingleton) { return "home_middle"; }
        if (this instanceof BannerPlacementHomeBottom) { return "home_bottom"; }
        if (this instanceof DefaultWorkflow) { return "category_top"; }
        if (this instanceof GroupThreeSingleton) { return "search_results"; }
        if (this instanceof BannerPlacementCheckout) { return "checkout"; }
        if (this instanceof GroupThreeTSingleton) { return "popup"; }
        // A placement subclass with no branch above has no code, so toString throws instead.
        throw new NoWhenBranchMatchedException();
    }
    public static final BannerPlacementCompanion Companion = new BannerPlacementCompanion();
}
