/*
 * Returns PreferredServiceTypeSerializer.INSTANCE, typed as the KSerializer for LaundryServiceType
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PreferredServiceTypeCompanion {
    public final KSerializer<LaundryServiceType> serializer() {
        return PreferredServiceTypeSerializer.INSTANCE;
    }
}
