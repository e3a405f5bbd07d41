/*
 * Supplies the PaymentPartyType serializer by returning CampaignFunderSerializer.INSTANCE on every
 * call.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ItemGroupSerializerProvider {
    public final KSerializer<PaymentPartyType> serializer() {
        return CampaignFunderSerializer.INSTANCE;
    }
}
