/*
 * Returns SalaryTypeSerializer.INSTANCE as the KSerializer for BillingCycle values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class BillingCycleCompanion {
    public final KSerializer<BillingCycle> serializer() {
        return SalaryTypeSerializer.INSTANCE;
    }
}
