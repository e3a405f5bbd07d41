package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddonStatusSerializer :
    KSerializer<AddonStatus> {
    /**
     * A primitive STRING descriptor makes formats emit a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "AddonStatus",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: AddonStatus,
    ) =
        encoder.encodeString(value.toString())

    /**
     * Decoding succeeds only for strings parse recognises, so toString and parse must change
     * together.
     */
    override fun deserialize(decoder: Decoder): AddonStatus = AddonStatus.parse(decoder.decodeString())
}
