package app.ui.screens;

import kotlinx.serialization.KSerializer;

// Exposes the serializer for OrderServiceItem.
public final class DeleteOrderContinuation {

    /**
     * Returns OrderServiceItem's generated serializer on every call and creates nothing new.
     */
    public final KSerializer<OrderServiceItem> serializer() {
        return OrderServiceItem.Companion.serializer();
    }
}
