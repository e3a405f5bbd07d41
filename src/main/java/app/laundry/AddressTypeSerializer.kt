/*
 * Encodes AddressType as a plain string primitive using its toString text, and decodes by passing
 * the read string to AddressType.Companion.parse. The two directions agree only while parse
 * recognises every string toString can produce.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddressTypeSerializer :
    KSerializer<AddressType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "AddressType",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: AddressType,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): AddressType = AddressType.Companion.parse(decoder.decodeString())
}
