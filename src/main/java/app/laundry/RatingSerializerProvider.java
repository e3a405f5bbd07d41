/*
 * Supplies the OperatingStatus serializer by returning FinancialPeriodStatusSerializer.INSTANCE on
 * every call.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class RatingSerializerProvider {
    public final KSerializer<OperatingStatus> serializer() {
        return FinancialPeriodStatusSerializer.INSTANCE;
    }
}
