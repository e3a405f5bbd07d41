/*
 * Maps AgentAvailability to a string primitive for kotlinx.serialization: encoding writes
 * toString, and decoding calls AgentAvailability.Companion.parse on the decoded text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AgentOnlineStatusSerializer :
    KSerializer<AgentAvailability> {
    /**
     * The serial name is AgentOnlineStatus rather than the Kotlin class name, and the STRING kind
     * makes formats emit a bare string instead of an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "AgentOnlineStatus",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: AgentAvailability,
    ) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): AgentAvailability = AgentAvailability.Companion.parse(decoder.decodeString())
}
