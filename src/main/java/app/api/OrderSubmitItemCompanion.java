/*
 * Returns the shared OrderSubmitItemSerializer instance as the KSerializer for OrderSubmitItem.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OrderSubmitItemCompanion {
    public final KSerializer<OrderSubmitItem> serializer() {
        return OrderSubmitItemSerializer.INSTANCE;
    }
}
