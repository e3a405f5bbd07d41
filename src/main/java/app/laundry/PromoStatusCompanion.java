/*
 * Supplies PromoStatusSerializer as the kotlinx KSerializer for PromotionStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PromoStatusCompanion {
    public final KSerializer<PromotionStatus> serializer() {
        return PromoStatusSerializer.INSTANCE;
    }
}
