package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class AddressSerializers {
    public final KSerializer<OrderFlowSnapshot> serializer() {
        // Returns AddonIntent.INSTANCE as the OrderFlowSnapshot serializer, so nothing is created
        // per call.
        return AddonIntent.INSTANCE;
    }
}
