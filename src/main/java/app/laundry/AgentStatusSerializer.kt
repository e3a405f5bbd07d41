/*
 * Converts AgentStatus values to and from a single plain string. Decoding matches five fixed words
 * to singleton instances, and encoding writes each value's toString output.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AgentStatusSerializer : KSerializer<AgentStatus> {
    /**
     * Marks the value as a primitive string, so formats write a bare string rather than a nested
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AgentStatus", PrimitiveKind.STRING)

    /**
     * Unknown text never throws here: any unlisted string, including different casing, yields the
     * same instance as "pending".
     */
    override fun deserialize(decoder: Decoder): AgentStatus = when (decoder.decodeString()) {
        "active" -> Opname.INSTANCE
        "inactive" -> AddonIntent.INSTANCE
        "suspended" -> ProviderInventoryCompanion.INSTANCE
        "banned" -> CreateProductCategoryRequestSerializer.INSTANCE
        "pending" -> CreateProductRequestSerializer.INSTANCE
        else -> CreateProductRequestSerializer.INSTANCE
    }

    /**
     * The written text is whatever toString returns, and it reads back as the same value only if
     * it equals one of the five strings above.
     */
    override fun serialize(encoder: Encoder, value: AgentStatus) {
        encoder.encodeString(value.toString())
    }
}
