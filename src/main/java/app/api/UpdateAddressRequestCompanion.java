/*
 * Returns the shared UpdateAddressRequestSerializer instance as the KSerializer for
 * UpdateAddressRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateAddressRequestCompanion {
    public final KSerializer<UpdateAddressRequest> serializer() {
        return UpdateAddressRequestSerializer.INSTANCE;
    }
}
