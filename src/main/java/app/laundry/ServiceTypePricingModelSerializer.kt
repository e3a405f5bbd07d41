/*
 * Carries PriceUnit as a bare string: the encoder receives value.toString(), and the decoder's
 * string is handed to PriceUnit.Companion.parse.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServiceTypePricingModelSerializer :
    KSerializer<PriceUnit> {
    /**
     * The descriptor is named ServiceTypePricingModel and marked STRING, so it describes a
     * primitive rather than a class.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "ServiceTypePricingModel",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: PriceUnit,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): PriceUnit = PriceUnit.Companion.parse(decoder.decodeString())
}
