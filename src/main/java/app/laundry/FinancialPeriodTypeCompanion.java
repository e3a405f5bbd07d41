/*
 * Returns FinancialPeriodTypeSerializer.INSTANCE, typed as the KSerializer for Recurrence values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class FinancialPeriodTypeCompanion {
    public final KSerializer<Recurrence> serializer() {
        return FinancialPeriodTypeSerializer.INSTANCE;
    }
}
