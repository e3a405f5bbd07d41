/*
 * Returns PayerTypeSerializer.INSTANCE as the KSerializer for PartyType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PayerTypeCompanion {
    public final KSerializer<PartyType> serializer() {
        return PayerTypeSerializer.INSTANCE;
    }
}
