/*
 * Reads and writes PickupMode as a plain string, emitting toString on write and resolving three
 * keys on read.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PreferredPickupMethodSerializer : KSerializer<PickupMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PreferredPickupMethod", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PickupMode) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): PickupMode {
        // "drop_off" resolves to the DROP_OFF member of DropOffMethod, while the other two keys
        // resolve to INSTANCE singletons. Every other key yields PickupDeliveryMode.INSTANCE.
        return when (decoder.decodeString()) {
            "pickup_delivery" -> PickupDeliveryMode.INSTANCE
            "drop_off" -> DropOffMethod.DROP_OFF
            "pickup_only" -> PickupOnlyMode.INSTANCE
            else -> PickupDeliveryMode.INSTANCE
        }
    }
}
