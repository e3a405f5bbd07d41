/*
 * Gives access to the ItemType serializer and converts ten lowercase supply codes into shared
 * ItemType instances. Examples are "detergent" to DefaultUnit.INSTANCE and "dry_clean_chemical" to
 * DryCleanChemicalItemType.INSTANCE. parse matches the whole string exactly and throws on anything
 * else, so a new item kind needs its own case here.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class SaleItemHolder {
    /**
     * Returns the shared InventoryItemTypeSerializer instance, typed as KSerializer<ItemType>.
     */
    public final KSerializer<ItemType> serializer() {
        return InventoryItemTypeSerializer.INSTANCE;
    }

    /**
     * Reads a code written by ItemType.toString; any other text is rejected.
     */
    public final ItemType parse(String value) {
        // The string switch compares with equals: "Bleach" or "stain remover" with a space misses
        // every case. A null value throws NullPointerException before the switch runs.
        switch (value) {
            case "detergent":
                return DefaultUnit.INSTANCE;
            case "softener":
                return QuarterlyItem.INSTANCE;
            case "fragrance":
                return GroupNineRSingleton.INSTANCE;
            case "bleach":
                return DefaultStatusMarker.INSTANCE;
            case "stain_remover":
                return RetiredItem.INSTANCE;
            case "dry_clean_chemical":
                return DryCleanChemicalItemType.INSTANCE;
            case "packaging":
                return ArchivedItem.INSTANCE;
            case "hanger":
                return GroupNineSSingleton.INSTANCE;
            // "label" is an item kind here, returning GroupNineSingleton.INSTANCE.
            case "label":
                return GroupNineSingleton.INSTANCE;
            case "other":
                return GroupNineTSingleton.INSTANCE;
            // Example: parse("towel") throws IllegalArgumentException with the message "Unknown
            // ItemType: towel".
            default:
                throw new IllegalArgumentException("Unknown ItemType: " + value);
        }
    }
}
