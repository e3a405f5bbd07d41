/*
 * Returns the single shared ItemProcessingTransitionRequestDtoSerializer instance as the kotlinx
 * KSerializer for ItemProcessingTransitionRequestDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ItemProcessingTransitionRequestDtoCompanion {
    public final KSerializer<ItemProcessingTransitionRequestDto> serializer() {
        return ItemProcessingTransitionRequestDtoSerializer.INSTANCE;
    }
}
