/*
 * Returns the shared CreateAddressRequestSerializer instance as the KSerializer for
 * CreateAddressRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateAddressRequestCompanion {
    public final KSerializer<CreateAddressRequest> serializer() {
        return CreateAddressRequestSerializer.INSTANCE;
    }
}
