/*
 * Supplies ServiceTypeStatusSerializer.INSTANCE as the KSerializer for ProviderStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceLevelCompanion {

    public final KSerializer<ProviderStatus> serializer() {
        return ServiceTypeStatusSerializer.INSTANCE;
    }
}
