/*
 * Maps NotificationChannel values to and from a single string. Decoding chooses one of five
 * singleton instances by exact match, and encoding emits each value's toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationChannelSerializer : KSerializer<NotificationChannel> {
    /**
     * The primitive STRING descriptor keeps the channel as a scalar field in encoded output.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NotificationChannel", PrimitiveKind.STRING)

    /**
     * Five keys are recognised; anything else, for example "telegram", takes the else branch and
     * returns the same instance as "push".
     */
    override fun deserialize(decoder: Decoder): NotificationChannel = when (decoder.decodeString()) {
        "push" -> CreateItemContinuation.INSTANCE
        "sms" -> ListItemsContinuation.INSTANCE
        "whatsapp" -> UpdateItemContinuation.INSTANCE
        "email" -> NotificationChannelDefault.INSTANCE
        "in_app" -> NotificationChannelSecondary.INSTANCE
        else -> CreateItemContinuation.INSTANCE
    }

    /**
     * No lookup table is used for writing, so the output depends entirely on the value's toString
     * text matching a key above.
     */
    override fun serialize(encoder: Encoder, value: NotificationChannel) {
        encoder.encodeString(value.toString())
    }
}
