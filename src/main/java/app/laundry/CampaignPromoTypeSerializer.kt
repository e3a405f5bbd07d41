/*
 * Converts campaign promo-type strings to LikeRepository singletons, and writes each value back as
 * its toString() text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Resilient serializer for CampaignPromoType — falls back to the percentage type for unrecognized values.
 */
object CampaignPromoTypeSerializer : KSerializer<LikeRepository> {
    override val descriptor = PrimitiveSerialDescriptor("CampaignPromoType", PrimitiveKind.STRING)
    /**
     * Both "percentage" and any unknown text, such as "bogo", give PercentagePromoType.INSTANCE,
     * so a decoded value cannot show whether its input was recognized.
     */
    override fun deserialize(decoder: Decoder): LikeRepository = when (decoder.decodeString()) {
        "percentage" -> PercentagePromoType.INSTANCE
        "fixed_amount" -> AvailableState.INSTANCE
        "cashback" -> GroupFourRSingleton.INSTANCE
        "free_delivery" -> BusyAgentState.INSTANCE
        "free_item" -> AvailableStatus.INSTANCE
        "bundle" -> GroupFourSSingleton.INSTANCE
        else -> PercentagePromoType.INSTANCE
    }
    /**
     * Writes toString(), which must equal a key above for decoding to return the same instance.
     */
    override fun serialize(encoder: Encoder, value: LikeRepository) = encoder.encodeString(value.toString())
}
