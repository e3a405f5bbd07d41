/*
 * Reads and writes ShipmentStatus as one string. Five transfer words select singleton instances,
 * and any other word falls back to the "pending" instance.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransferItemStatusSerializer : KSerializer<ShipmentStatus> {
    /**
     * The primitive STRING descriptor named "TransferItemStatus" makes the status a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TransferItemStatus", PrimitiveKind.STRING)

    /**
     * "partial_received" is its own key, distinct from "received", and any other text returns the
     * same instance as "pending".
     */
    override fun deserialize(decoder: Decoder): ShipmentStatus = when (decoder.decodeString()) {
        "pending" -> ShipmentStatusFirst.INSTANCE
        "shipped" -> ShipmentShipped.INSTANCE
        "received" -> ShipmentReceived.INSTANCE
        "partial_received" -> ShipmentStatusSecond.INSTANCE
        "rejected" -> ShipmentRejected.INSTANCE
        else -> ShipmentStatusFirst.INSTANCE
    }

    /**
     * Emits toString output, and decoding recognises it only when it matches one of the five keys
     * exactly.
     */
    override fun serialize(encoder: Encoder, value: ShipmentStatus) {
        encoder.encodeString(value.toString())
    }
}
