/*
 * Returns the single shared CreateInventoryTransactionRequestSerializer instance as the kotlinx
 * KSerializer for CreateInventoryTransactionRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateInventoryTransactionRequestCompanion {
    public final KSerializer<CreateInventoryTransactionRequest> serializer() {
        return CreateInventoryTransactionRequestSerializer.INSTANCE;
    }
}
