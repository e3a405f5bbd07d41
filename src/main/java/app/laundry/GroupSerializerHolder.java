/*
 * Gives PromoType its serializer and a parser that maps six lowercase codes back to shared
 * instances. Every call to serializer returns PromoTypeSerializer.INSTANCE, and parse throws
 * IllegalArgumentException naming any text it cannot match.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class GroupSerializerHolder {
    public GroupSerializerHolder() { }

    /**
     * Each call returns the one PromoTypeSerializer.INSTANCE for DiscountType values.
     */
    public final KSerializer<PromoType> serializer() {
        return PromoTypeSerializer.INSTANCE;
    }

    /**
     * Reads a code written by PromoType.toString; any other text is rejected.
     */
    public final PromoType parse(String value) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive. For
        // example, "cashback" yields GroupRRSingleton.INSTANCE, "Cashback" falls to default, and a
        // null value throws NullPointerException.
        switch (value) {
            case "percentage":
                return CancelledMatch.INSTANCE;
            case "fixed_amount":
                return ServiceTypeA.INSTANCE;
            case "free_delivery":
                return OutstandingMatch.INSTANCE;
            case "free_pickup":
                return SuccessState.INSTANCE;
            case "buy_x_get_y":
                return GroupRFirst.INSTANCE;
            case "cashback":
                return GroupRRSingleton.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown PromoType: " + value);
        }
    }
}
