package app.ui.screens;

import kotlinx.serialization.KSerializer;

// Exposes the serializer for OrderServiceItem.
public final class DeleteOrderContinuation {

    /**
     * Returns OrderServiceItemSerializer.INSTANCE on every call and creates nothing new.
     */
    public final KSerializer<OrderServiceItem> serializer() {
        return OrderServiceItemSerializer.INSTANCE;
    }
}
