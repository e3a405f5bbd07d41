/*
 * Turns campaign target codes into CustomerSegment2 singletons and writes them back as strings,
 * with no shared state between the two directions.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CampaignTargetSerializer : KSerializer<CustomerSegment2> {
    override val descriptor = PrimitiveSerialDescriptor("CampaignTarget", PrimitiveKind.STRING)
    /**
     * Six codes are recognised by exact match. Anything else, such as "new-users" with a hyphen,
     * falls back to AllCampaignTarget.INSTANCE, the same object as "all".
     */
    override fun deserialize(decoder: Decoder): CustomerSegment2 = when (decoder.decodeString()) {
        "all"       -> AllCampaignTarget.INSTANCE
        "returning" -> ReturningCampaignTarget.INSTANCE
        "inactive"  -> SecondContractType.INSTANCE
        "loyal"     -> ThirdContractType.INSTANCE
        "new_users" -> NewUsersCampaignTarget.INSTANCE
        "specific"  -> SpecificCampaignTarget.INSTANCE
        else        -> AllCampaignTarget.INSTANCE
    }
    /**
     * Relies on toString for the written text, which must equal one of the six codes to decode to
     * the same object.
     */
    override fun serialize(encoder: Encoder, value: CustomerSegment2) = encoder.encodeString(value.toString())
}
