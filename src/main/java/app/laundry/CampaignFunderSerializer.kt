package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CampaignFunderSerializer : KSerializer<CampaignFunder> {
    override val descriptor = PrimitiveSerialDescriptor("CampaignFunder", PrimitiveKind.STRING)
    /**
     * Unknown strings decode as PlatformCampaignFunder, and afterwards cannot be told apart from
     * "platform".
     */
    override fun deserialize(decoder: Decoder): CampaignFunder = when (decoder.decodeString()) {
        "platform" -> PlatformCampaignFunder
        "provider" -> ProviderCampaignFunder
        "shared"   -> SharedCampaignFunder
        else       -> PlatformCampaignFunder
    }
    /**
     * Reading back relies on toString() producing "platform", "provider" or "shared".
     */
    override fun serialize(encoder: Encoder, value: CampaignFunder) = encoder.encodeString(value.toString())
}
