/*
 * Gives NotificationCategory a string wire form for kotlinx.serialization. Its toString text is
 * written out, and the decoded string goes through NotificationCategory.Companion.parse to become
 * a value again.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationCategorySerializer :
    KSerializer<NotificationCategory> {
    /**
     * PrimitiveKind.STRING tells formats to expect a single string, not a structured object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "NotificationCategory",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: NotificationCategory,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): NotificationCategory = NotificationCategory.Companion.parse(decoder.decodeString())
}
