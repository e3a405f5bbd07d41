/*
 * Converts FulfillmentMode to and from a string key, writing toString and reading five task keys
 * back into singleton instances.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TaskTypeSerializer : KSerializer<FulfillmentMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TaskType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FulfillmentMode) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): FulfillmentMode {
        // Unmatched input defaults to PickupDeliveryTask.INSTANCE, so "delivery" without "_only"
        // reads as that task. The keys "pickup_only" and "pickup_delivery" yield different types
        // here than in PreferredPickupMethodSerializer, because each serializer keeps its own
        // table.
        return when (decoder.decodeString()) {
            "pickup_delivery" -> PickupDeliveryTask.INSTANCE
            "delivery_only" -> FulfillmentModeVariantOne.INSTANCE
            "pickup_only" -> PickupOnlyFulfillment.INSTANCE
            "outlet_transfer" -> FulfillmentModeVariantTwo.INSTANCE
            "return" -> ReturnFulfillment.INSTANCE
            else -> PickupDeliveryTask.INSTANCE
        }
    }
}
