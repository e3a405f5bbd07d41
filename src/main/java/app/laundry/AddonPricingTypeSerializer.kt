package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddonPricingTypeSerializer : KSerializer<AddonPricingType> {
    override val descriptor = PrimitiveSerialDescriptor("AddonPricingType", PrimitiveKind.STRING)
    /**
     * Anything unlisted, including an empty string, becomes FlatPricing, the same as "flat".
     * Decoding never throws.
     */
    override fun deserialize(decoder: Decoder): AddonPricingType = when (decoder.decodeString()) {
        "flat"       -> FlatPricing
        "per_kg"     -> PerKgAddonPricing
        "per_item"   -> PerItemAddonPricing
        "percentage" -> PercentageAddonPricing
        else         -> FlatPricing
    }
    /**
     * toString() must return one of the strings above for the value to read back.
     */
    override fun serialize(encoder: Encoder, value: AddonPricingType) = encoder.encodeString(value.toString())
}
