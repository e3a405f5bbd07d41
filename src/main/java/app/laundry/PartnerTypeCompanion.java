/*
 * Supplies PayeeTypeSerializer as the kotlinx KSerializer for PartnerType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PartnerTypeCompanion {
    public final KSerializer<PartnerType> serializer() {
        return PayeeTypeSerializer.INSTANCE;
    }
}
