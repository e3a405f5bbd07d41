/*
 * Returns the shared CustomerDtoSerializer instance as the KSerializer for CustomerDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CustomerDtoCompanion {
    public final KSerializer<CustomerDto> serializer() {
        return CustomerDtoSerializer.INSTANCE;
    }
}
