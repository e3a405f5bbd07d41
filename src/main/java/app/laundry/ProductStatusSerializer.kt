/*
 * Gives ProductStatus a primitive string form by passing decoding to the type's own parse function
 * and encoding its toString text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProductStatusSerializer : KSerializer<ProductStatus> {
    override val descriptor = PrimitiveSerialDescriptor("ProductStatus", PrimitiveKind.STRING)
    /**
     * How unknown codes are handled depends entirely on ProductStatus.Companion.parse; no fallback
     * is applied here.
     */
    override fun deserialize(decoder: Decoder): ProductStatus =
        ProductStatus.Companion.parse(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: ProductStatus) = encoder.encodeString(value.toString())
}
