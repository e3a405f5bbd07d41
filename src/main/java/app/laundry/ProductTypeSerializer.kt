/*
 * Encodes ProductType as its toString string and decodes by calling ProductType.Companion.parse,
 * registering the pair under the serial name ProductType with STRING kind.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProductTypeSerializer :
    KSerializer<ProductType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "ProductType",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: ProductType,
    ) =
        encoder.encodeString(value.toString())

    /**
     * Each decode reads exactly one string from the decoder before parsing it.
     */
    override fun deserialize(decoder: Decoder): ProductType = ProductType.Companion.parse(decoder.decodeString())
}
