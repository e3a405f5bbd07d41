/*
 * Converts ServiceLevel2 values to and from a single string primitive. serialize writes the
 * value's toString text, and deserialize hands the decoded string to
 * ServiceLevel2.Companion.parse, so a round trip works only while parse accepts whatever toString
 * produces.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AddonStatusSerializer :
    KSerializer<ServiceLevel2> {
    /**
     * The serial name is fixed as AddonStatus and is independent of the Kotlin type it handles.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "AddonStatus",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: ServiceLevel2,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): ServiceLevel2 = ServiceLevel2.Companion.parse(decoder.decodeString())
}
