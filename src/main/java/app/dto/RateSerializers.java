/*
 * Returns the DuplicateServiceInput serializer, obtained from the companion object of that input
 * type.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class RateSerializers {
    public final KSerializer<DuplicateServiceInput> serializer() {
        return DuplicateServiceInput.Companion.serializer();
    }
}
