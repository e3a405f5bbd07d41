/*
 * Supplies TargetAudienceSerializer.INSTANCE as the KSerializer for AudienceType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AudienceTypeCompanion {
    public final KSerializer<AudienceType> serializer() {
        return TargetAudienceSerializer.INSTANCE;
    }
}
