/*
 * Returns the shared PeriodTypeSerializer object as the serializer for SubscriptionPeriod.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class BatchFactory {
    public final KSerializer<SubscriptionPeriod> serializer() { return PeriodTypeSerializer.INSTANCE; }
}
