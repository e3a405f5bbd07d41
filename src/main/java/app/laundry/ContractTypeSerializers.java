/*
 * Supplies the CustomerSegment2 serializer by returning CampaignTargetSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ContractTypeSerializers {
    public final KSerializer<CustomerSegment2> serializer() {
        return CampaignTargetSerializer.INSTANCE;
    }
}
