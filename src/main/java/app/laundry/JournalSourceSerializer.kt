/*
 * Lets JournalSource travel as a bare string primitive, writing its toString text on encode and
 * rebuilding it with JournalSource.Companion.parse on decode.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JournalSourceSerializer :
    KSerializer<JournalSource> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "JournalSource",
            PrimitiveKind.STRING,
        )

    /**
     * Whatever toString returns becomes the wire form, so changing it changes how stored or sent
     * data looks.
     */
    override fun serialize(
        encoder: Encoder,
        value: JournalSource,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): JournalSource = JournalSource.Companion.parse(decoder.decodeString())
}
