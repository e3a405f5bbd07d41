/*
 * Supplies StaffStatusSerializer as the kotlinx KSerializer for EmployeeStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class EmployeeStatusCompanion {
    public final KSerializer<EmployeeStatus> serializer() {
        return StaffStatusSerializer.INSTANCE;
    }
}
