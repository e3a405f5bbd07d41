package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes TaskType as a single string value, so it appears as a bare string in formats like JSON.
 */
object TaskTypeSerializer : KSerializer<TaskType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TaskType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TaskType) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): TaskType {
        // Only the five listed strings are recognised; any other value, including one with
        // different casing, decodes as PICKUP_DELIVERY.
        return when (decoder.decodeString()) {
            "pickup_delivery" -> TaskType.PICKUP_DELIVERY
            "delivery_only" -> TaskType.DELIVERY_ONLY
            "pickup_only" -> TaskType.PICKUP_ONLY
            "outlet_transfer" -> TaskType.OUTLET_TRANSFER
            "return" -> TaskType.RETURN
            else -> TaskType.PICKUP_DELIVERY
        }
    }
}
