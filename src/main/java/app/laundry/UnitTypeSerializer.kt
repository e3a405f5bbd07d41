/*
 * Decodes unit type strings into PricingModel singletons and encodes them back as text. Nine exact
 * keys are recognised, including an explicit "other". Any string not listed still falls back to
 * the "per_kg" value.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitTypeSerializer : KSerializer<PricingModel> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UnitType", PrimitiveKind.STRING)
    /**
     * "other" has its own result, separate from the fallback: "other" decodes to its own value,
     * but an unknown key such as "per_litre" becomes the "per_kg" value.
     */
    override fun deserialize(decoder: Decoder): PricingModel = when (decoder.decodeString()) {
        "per_kg" -> UnitTypePerKg.INSTANCE
        "per_item" -> UnitTypePerItem.INSTANCE
        "per_pair" -> UnitTypePerPair.INSTANCE
        "per_set" -> GroupOneSFirst.INSTANCE
        "per_sqm" -> GroupOneTFirst.INSTANCE
        "per_piece" -> GroupOneRFirst.INSTANCE
        "flat_rate" -> StandardItemType.INSTANCE
        "tiered" -> TieredPricing2.INSTANCE
        "other" -> UnitTypeOther.INSTANCE
        else -> UnitTypePerKg.INSTANCE
    }
    /**
     * Encoding depends on toString, so each PricingModel value must print one of the nine keys for
     * a round trip to return it.
     */
    override fun serialize(encoder: Encoder, value: PricingModel) = encoder.encodeString(value.toString())
}
