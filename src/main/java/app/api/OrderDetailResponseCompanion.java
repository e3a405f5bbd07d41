/*
 * Returns the shared OrderDetailResponseSerializer instance as the KSerializer for
 * OrderDetailResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OrderDetailResponseCompanion {
    public final KSerializer<OrderDetailResponse> serializer() {
        return OrderDetailResponseSerializer.INSTANCE;
    }
}
