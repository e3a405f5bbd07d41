/*
 * Maps transfer type strings to TransferType singletons and back. Four exact keys are recognised,
 * and any other string decodes as the "internal" value, so decoding never throws.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransferTypeSerializer : KSerializer<TransferType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TransferType", PrimitiveKind.STRING)
    /**
     * For example, "consignment_out" yields the second value, while "consignment-out" with a
     * hyphen falls back to the "internal" one.
     */
    override fun deserialize(decoder: Decoder): TransferType = when (decoder.decodeString()) {
        "internal" -> InternalTransfer.INSTANCE
        "consignment_out" -> GroupZeroSFirst.INSTANCE
        "consignment_return" -> GroupZeroTFirst.INSTANCE
        "inter_provider" -> GroupZeroRFirst.INSTANCE
        else -> InternalTransfer.INSTANCE
    }
    /**
     * The output is toString of the value, so a value round-trips only if that text equals one of
     * the four keys.
     */
    override fun serialize(encoder: Encoder, value: TransferType) = encoder.encodeString(value.toString())
}
