/*
 * Supplies the PreferredPickupMethodSerializer singleton as the kotlinx KSerializer for PickupMode
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PreferredPickupMethodCompanion {
    public final KSerializer<PickupMode> serializer() {
        return PreferredPickupMethodSerializer.INSTANCE;
    }
}
