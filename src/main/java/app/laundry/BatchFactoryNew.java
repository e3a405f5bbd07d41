/*
 * Returns the shared ServiceLevelSerializer object as the serializer for ServiceTier.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class BatchFactoryNew {
    public final KSerializer<ServiceTier> serializer() { return ServiceLevelSerializer.INSTANCE; }
}
