/*
 * Returns the shared PromoRequestSerializer instance as the KSerializer for
 * CreateProviderPromoRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ProviderPromoRequestCompanion {
    public final KSerializer<CreateProviderPromoRequest> serializer() {
        return PromoRequestSerializer.INSTANCE;
    }
}
