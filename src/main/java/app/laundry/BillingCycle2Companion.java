/*
 * Supplies SettlementFrequencySerializer.INSTANCE as the KSerializer for BillingCycle2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class BillingCycle2Companion {
    public final KSerializer<BillingCycle2> serializer() {
        return SettlementFrequencySerializer.INSTANCE;
    }
}
