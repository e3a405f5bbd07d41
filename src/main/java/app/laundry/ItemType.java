/*
 * Abstract base for inventory item kinds. Its final toString maps ten listed subclasses to fixed
 * lowercase strings. kotlinx serialization goes through InventoryItemTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = InventoryItemTypeSerializer.class)
public abstract class ItemType {

    public static final SaleItemHolder Companion = new SaleItemHolder();

    /**
     * Checks run top to bottom and the first matching class decides. A GroupNineTSingleton, for
     * example, returns "other" only if none of the nine earlier checks match it.
     */
    @Override
    public final String toString() {
        if (this instanceof DefaultUnit) {
            return "detergent";
        }
        if (this instanceof QuarterlyItem) {
            return "softener";
        }
        if (this instanceof GroupNineRSingleton) {
            return "fragrance";
        }
        if (this instanceof DefaultStatusMarker) {
            return "bleach";
        }
        if (this instanceof RetiredItem) {
            return "stain_remover";
        }
        if (this instanceof DryCleanChemicalItemType) {
            return "dry_clean_chemical";
        }
        if (this instanceof ArchivedItem) {
            return "packaging";
        }
        if (this instanceof GroupNineSSingleton) {
            return "hanger";
        }
        if (this instanceof GroupNineSingleton) {
            return "label";
        }
        if (this instanceof GroupNineTSingleton) {
            return "other";
        }
        // Any other subclass throws here, so a new item kind needs its own branch.
        throw new NoWhenBranchMatchedException();
    }
}
