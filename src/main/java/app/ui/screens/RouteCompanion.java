/*
 * Returns PickupAddressSerializer.INSTANCE as the KSerializer used for PickupAddress values.
 */
package app.ui.screens;

import kotlinx.serialization.KSerializer;

public final class RouteCompanion {

    public final KSerializer<PickupAddress> serializer() {
        return PickupAddressSerializer.INSTANCE;
    }
}
