package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServicePricingTypeSerializer : KSerializer<ServicePricingType> {
    override val descriptor = PrimitiveSerialDescriptor("ServicePricingType", PrimitiveKind.STRING)
    /**
     * Unrecognised strings become PerKgPricing, not OtherPricing. Decoding never fails on an
     * unknown value.
     */
    override fun deserialize(decoder: Decoder): ServicePricingType = when (decoder.decodeString()) {
        "per_kg"   -> PerKgPricing
        "per_piece" -> PerPiecePricing
        "per_item" -> PerItemPricing
        "per_pair" -> PerPairPricing
        "per_set"  -> PerSetPricing
        "per_sqm"  -> PerSqmPricing
        "flat_rate"-> FlatRatePricing
        "tiered"   -> TieredPricing
        "other"    -> OtherPricing
        else       -> PerKgPricing
    }
    /**
     * Output reads back only when toString() yields one of the strings above.
     */
    override fun serialize(encoder: Encoder, value: ServicePricingType) = encoder.encodeString(value.toString())
}
