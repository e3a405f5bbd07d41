/*
 * Returns the shared AddonTypeSerializer instance as the serializer for ServiceOption.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AddonTypeCompanion {

    public final KSerializer<ServiceOption> serializer() {
        return AddonTypeSerializer.INSTANCE;
    }
}
