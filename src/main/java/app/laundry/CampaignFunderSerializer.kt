/*
 * Converts funder codes to PaymentPartyType objects and back as a single string value.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CampaignFunderSerializer : KSerializer<PaymentPartyType> {
    override val descriptor = PrimitiveSerialDescriptor("CampaignFunder", PrimitiveKind.STRING)
    /**
     * Unknown or differently cased codes fall back to DefaultItemGroup.INSTANCE, the object that
     * "platform" maps to. For example, "Shared" decodes to the "platform" object, not
     * SharedCampaignFunder.
     */
    override fun deserialize(decoder: Decoder): PaymentPartyType = when (decoder.decodeString()) {
        "platform" -> DefaultItemGroup.INSTANCE
        "provider" -> ProviderCampaignFunder.INSTANCE
        "shared"   -> SharedCampaignFunder.INSTANCE
        else       -> DefaultItemGroup.INSTANCE
    }
    /**
     * Encodes via toString. A round trip holds only where that text matches "platform", "provider"
     * or "shared".
     */
    override fun serialize(encoder: Encoder, value: PaymentPartyType) = encoder.encodeString(value.toString())
}
