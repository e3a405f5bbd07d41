/*
 * Reads and writes PricingMethod values as single strings, choosing a singleton for each pricing
 * code from a when table.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServicePricingTypeSerializer : KSerializer<PricingMethod> {
    override val descriptor = PrimitiveSerialDescriptor("ServicePricingType", PrimitiveKind.STRING)
    /**
     * Nine codes are matched, including an explicit "other". Unknown text such as "per_kilo" falls
     * back to PerKgPricing.INSTANCE rather than OtherPricing, so it decodes as the "per_kg"
     * object.
     */
    override fun deserialize(decoder: Decoder): PricingMethod = when (decoder.decodeString()) {
        "per_kg"   -> PerKgPricing.INSTANCE
        "per_piece" -> DefaultVariant.INSTANCE
        "per_item" -> PerItemPricing.INSTANCE
        "per_pair" -> PerPairPricing.INSTANCE
        "per_set"  -> SecondaryVariant.INSTANCE
        "per_sqm"  -> TertiaryVariant.INSTANCE
        "flat_rate"-> FlatRatePricing.INSTANCE
        "tiered"   -> TieredPricing.INSTANCE
        "other"    -> OtherPricing.INSTANCE
        else       -> PerKgPricing.INSTANCE
    }
    /**
     * Round trips hold only when toString returns one of the nine codes.
     */
    override fun serialize(encoder: Encoder, value: PricingMethod) = encoder.encodeString(value.toString())
}
