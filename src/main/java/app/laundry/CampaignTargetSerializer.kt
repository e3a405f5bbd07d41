package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CampaignTargetSerializer : KSerializer<CampaignTarget> {
    override val descriptor = PrimitiveSerialDescriptor("CampaignTarget", PrimitiveKind.STRING)
    /**
     * Unlisted strings fall back to AllCampaignTarget, so an unknown audience decodes to the same
     * value as "all".
     */
    override fun deserialize(decoder: Decoder): CampaignTarget = when (decoder.decodeString()) {
        "all"       -> AllCampaignTarget
        "returning" -> ReturningCampaignTarget
        "inactive"  -> InactiveCampaignTarget
        "loyal"     -> LoyalCampaignTarget
        "new_users" -> NewUsersCampaignTarget
        "specific"  -> SpecificCampaignTarget
        else        -> AllCampaignTarget
    }
    /**
     * Reading back needs toString() to return one of the strings matched above.
     */
    override fun serialize(encoder: Encoder, value: CampaignTarget) = encoder.encodeString(value.toString())
}
