/*
 * Gives NotificationCategory its serializer and turns code strings back into category singletons.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {
    public final KSerializer<NotificationCategory> serializer() {
        return NotificationCategorySerializer.INSTANCE;
    }

    /**
     * Reads a code written by NotificationCategory.toString; any other text is rejected.
     */
    public final NotificationCategory parse(String value) {
        // Matches exactly and case-sensitively against eight codes, so "promo" yields
        // GroupGRSingleton.INSTANCE while "Promo" falls to default; a null value makes the String
        // switch throw NullPointerException.
        switch (value) {
            case "order":
                return GroupGFirst.INSTANCE;
            case "promo":
                return GroupGRSingleton.INSTANCE;
            case "payment":
                return GroupGSingleton.INSTANCE;
            case "delivery":
                return ShipmentItem.INSTANCE;
            case "loyalty":
                return RefundItem.INSTANCE;
            case "system":
                return SystemEvent.INSTANCE;
            case "marketing":
                return SurchargeItem.INSTANCE;
            case "reminder":
                return GroupGTSingleton.INSTANCE;
            // Unknown text becomes an IllegalArgumentException that names the rejected value.
            default:
                throw new IllegalArgumentException("Unknown NotificationCategory: " + value);
        }
    }
}
