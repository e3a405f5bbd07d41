/*
 * Reads a DeliveryStatus2 from one of thirteen lowercase string keys and writes it back as its
 * toString text, using a fixed lookup that keeps no state between calls.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes DeliveryStatus from strings. */
object DeliveryStatusSerializer : KSerializer<DeliveryStatus2> {
    override val descriptor = PrimitiveSerialDescriptor("DeliveryStatus", PrimitiveKind.STRING)
    /**
     * Keys are compared exactly: "assigned" yields GroupSixSingleton, "arrived" yields
     * GroupSixTSingleton, "delivered" yields ActiveStatus3 and "cancelled" yields ActiveDevice.
     * Any unmatched key, such as "shipped", yields DeliveryStatusPending instead of throwing.
     */
    override fun deserialize(decoder: Decoder): DeliveryStatus2 = when (decoder.decodeString()) {
        "pending" -> DeliveryStatusPending.INSTANCE
        "assigned" -> GroupSixSingleton.INSTANCE
        "en_route" -> DeliveryStatusEnRoute.INSTANCE
        "arrived" -> GroupSixTSingleton.INSTANCE
        "delivering" -> DeliveryStatusDelivering.INSTANCE
        "delivered" -> ActiveStatus3.INSTANCE
        "failed" -> DeliveryStatusFailed.INSTANCE
        "cancelled" -> ActiveDevice.INSTANCE
        "preparing" -> DeliveryStatusPreparing.INSTANCE
        "dispatched" -> DeliveryStatusDispatched.INSTANCE
        "scheduled" -> DeliveryStatusScheduled.INSTANCE
        "rescheduled" -> DeliveryStatusRescheduled.INSTANCE
        "returned" -> DeliveryStatusReturned.INSTANCE
        else -> DeliveryStatusPending.INSTANCE
    }
    /**
     * Nothing is looked up here; the output is whatever toString returns, so it reads back
     * correctly only if that text equals the key above.
     */
    override fun serialize(encoder: Encoder, value: DeliveryStatus2) = encoder.encodeString(value.toString())
}
