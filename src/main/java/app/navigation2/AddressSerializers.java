package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class AddressSerializers {
    public final KSerializer<OrderFlowSnapshot> serializer() {
        // Returns the shared OrderFlowSnapshotSerializer, so nothing is created per call.
        return OrderFlowSnapshotSerializer.INSTANCE;
    }
}
