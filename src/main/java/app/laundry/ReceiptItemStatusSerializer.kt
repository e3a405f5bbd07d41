/*
 * Maps ReceiptStatus to a single string and back for kotlinx.serialization, using toString to
 * write and a five-key table to read.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReceiptItemStatusSerializer : KSerializer<ReceiptStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ReceiptItemStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ReceiptStatus) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): ReceiptStatus {
        // Lookups are exact: "Received" with a capital letter, a blank value or any new status
        // name all decode as PendingReceiptItem.INSTANCE instead of raising an error.
        return when (decoder.decodeString()) {
            "pending" -> PendingReceiptItem.INSTANCE
            "received" -> ReceivedReceiptStatus.INSTANCE
            "partial" -> PartialReceiptItem.INSTANCE
            "returned" -> ReturnedReceiptStatus.INSTANCE
            "rejected" -> RejectedReceiptStatus.INSTANCE
            else -> PendingReceiptItem.INSTANCE
        }
    }
}
