/*
 * Returns the single shared ItemProcessingTransitionResponseDtoSerializer instance as the kotlinx
 * KSerializer for ItemProcessingTransitionResponseDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ItemProcessingTransitionResponseDtoCompanion {
    public final KSerializer<ItemProcessingTransitionResponseDto> serializer() {
        return ItemProcessingTransitionResponseDtoSerializer.INSTANCE;
    }
}
