/*
 * Returns the shared MovementTypeSerializer object as the serializer for StockMovementType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceFactory {
    public final KSerializer<StockMovementType> serializer() { return MovementTypeSerializer.INSTANCE; }
}
