/*
 * Returns the shared ItemConditionUpdateDtoSerializer instance as the KSerializer for
 * ItemConditionUpdateDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ItemConditionUpdateDtoCompanion {
    public final KSerializer<ItemConditionUpdateDto> serializer() {
        return ItemConditionUpdateDtoSerializer.INSTANCE;
    }
}
