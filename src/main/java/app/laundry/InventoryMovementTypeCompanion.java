/*
 * Supplies MovementReasonSerializer.INSTANCE as the KSerializer for InventoryMovementType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class InventoryMovementTypeCompanion {
    public final KSerializer<InventoryMovementType> serializer() {
        return MovementReasonSerializer.INSTANCE;
    }
}
