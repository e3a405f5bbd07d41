/*
 * Turns ActivityType into a string primitive and back, encoding with toString and decoding with
 * ActivityType.Companion.parse.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimelineEntryTypeSerializer :
    KSerializer<ActivityType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "TimelineEntryType",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: ActivityType,
    ) =
        encoder.encodeString(value.toString())

    /**
     * Decoding expects a string that toString produced; any other text is left to parse to handle.
     */
    override fun deserialize(decoder: Decoder): ActivityType = ActivityType.Companion.parse(decoder.decodeString())
}
