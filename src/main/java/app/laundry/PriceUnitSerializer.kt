/*
 * Reads and writes PricingUnit as a string under the serial name "PriceUnit", mapping six keys to
 * singleton instances.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PriceUnitSerializer : KSerializer<PricingUnit> {
    override val descriptor = PrimitiveSerialDescriptor("PriceUnit", PrimitiveKind.STRING)
    /**
     * Unknown units, for example "per_litre", decode as PromoSubtype.INSTANCE, the same as
     * "per_kg", so decoding a unit never fails here.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "per_kg"    -> PromoSubtype.INSTANCE
        "per_piece" -> PriceUnitPerPiece.INSTANCE
        "per_set"   -> PriceUnitPerSet.INSTANCE
        "per_sqm"   -> PriceUnitPerSqm.INSTANCE
        "per_pair"  -> PriceUnitPerPair.INSTANCE
        "flat_rate" -> PackagingSubtype.INSTANCE
        else        -> PromoSubtype.INSTANCE
    }
    /**
     * Writes toString text, which must equal a key above to read back as the same unit.
     */
    override fun serialize(encoder: Encoder, value: PricingUnit) = encoder.encodeString(value.toString())
}
