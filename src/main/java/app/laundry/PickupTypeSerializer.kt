/*
 * Converts pickup type strings into DeliveryMode singletons and back, with three exact keys.
 * Unknown strings decode like "scheduled".
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PickupTypeSerializer : KSerializer<DeliveryMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PickupType", PrimitiveKind.STRING)
    /**
     * "scheduled" and else share a result, so removing the "scheduled" branch would not change
     * what decoding returns.
     */
    override fun deserialize(decoder: Decoder): DeliveryMode = when (decoder.decodeString()) {
        "drop_off" -> GroupNSingleton.INSTANCE
        "on_demand" -> GroupNRSingleton.INSTANCE
        "scheduled" -> GroupNFirst.INSTANCE
        else -> GroupNFirst.INSTANCE
    }
    /**
     * A value round-trips only when its toString output equals "drop_off", "on_demand" or
     * "scheduled".
     */
    override fun serialize(encoder: Encoder, value: DeliveryMode) = encoder.encodeString(value.toString())
}
