/*
 * Hands out PickupScheduleSerializer.INSTANCE as the KSerializer for PickupSchedule values.
 */
package app.ui.screens;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer<PickupSchedule> serializer() {
        return PickupScheduleSerializer.INSTANCE;
    }
}
