/*
 * Returns the shared PromoEligibilitySerializer instance as the KSerializer for CustomerSegment.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PromoEligibilityCompanion {

    public final KSerializer<CustomerSegment> serializer() {
        return PromoEligibilitySerializer.INSTANCE;
    }
}
