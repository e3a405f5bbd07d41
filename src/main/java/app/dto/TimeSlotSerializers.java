/*
 * Supplies the SelectedServiceInput serializer by delegating to that input class's companion
 * object.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class TimeSlotSerializers {
    public final KSerializer<SelectedServiceInput> serializer() {
        return SelectedServiceInput.Companion.serializer();
    }
}
