/*
 * Supplies the PriceUnit serializer and maps six pricing codes back to shared PriceUnit constants.
 * Unlisted or differently cased text is rejected.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceTypePricingModelCompanion {
    public final KSerializer<PriceUnit> serializer() {
        return ServiceTypePricingModelSerializer.INSTANCE;
    }

    /**
     * Reads a code written by PriceUnit.toString; any other text is rejected.
     */
    public final PriceUnit parse(String value) {
        // The exact string is required: "Per_Kg" fails, and a null value throws
        // NullPointerException.
        switch (value) {
            case "per_kg":
                // Constant field names differ per class, for example perKg here and PER_ITEM
                // below, so reference them exactly as declared.
                return PerKgUnit.perKg;
            case "per_item":
                return PerItemPricingMode.PER_ITEM;
            case "per_piece":
                return PerPieceUnit.perPiece;
            case "flat_rate":
                return FlatRatePricingMode.FLAT_RATE;
            case "tiered":
                return TieredUnit.tiered;
            case "custom":
                return CustomPricingMode.CUSTOM;
            // Example: parse("per_set") throws IllegalArgumentException with the message "Unknown
            // PriceUnit: per_set", since this switch has no such case.
            default:
                throw new IllegalArgumentException("Unknown PriceUnit: " + value);
        }
    }
}
