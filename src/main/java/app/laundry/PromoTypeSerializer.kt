/*
 * Round-trips PromoType through a single string: serialize writes value.toString(), and
 * deserialize reads one string and passes it to PromoType.Companion.parse, so the two stay
 * compatible only while parse accepts every toString result.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PromoTypeSerializer :
    KSerializer<PromoType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "PromoType",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: PromoType,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): PromoType = PromoType.Companion.parse(decoder.decodeString())
}
