/*
 * Returns the single UpdateProviderPromoRequestSerializer instance as the kotlinx KSerializer for
 * UpdateProviderPromoRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateProviderPromoRequestCompanion {
    public final KSerializer<UpdateProviderPromoRequest> serializer() {
        return UpdateProviderPromoRequestSerializer.INSTANCE;
    }
}
