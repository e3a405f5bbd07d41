/*
 * Converts transfer status codes into PurchaseOrderStatus2 singletons and back, so the status
 * travels as one string in any kotlinx.serialization format.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransferStatusSerializer : KSerializer<PurchaseOrderStatus2> {
    override val descriptor = PrimitiveSerialDescriptor("TransferStatus", PrimitiveKind.STRING)
    /**
     * Eight codes are matched exactly and case-sensitively. Anything else, such as
     * "partially_received", becomes DraftTransferStatus.INSTANCE, the same object as "draft", so
     * an unknown status is not rejected.
     */
    override fun deserialize(decoder: Decoder): PurchaseOrderStatus2 = when (decoder.decodeString()) {
        "draft"            -> DraftTransferStatus.INSTANCE
        "pending_approval" -> DefaultCategory.INSTANCE
        "approved"         -> ApprovedTransferStatus.INSTANCE
        "in_transit"       -> SecondCategory.INSTANCE
        "partial_received" -> ThirdCategory.INSTANCE
        "received"         -> ReceivedTransferStatus.INSTANCE
        "completed"        -> CompletedTransferStatus.INSTANCE
        "cancelled"        -> CancelledTransferStatus.INSTANCE
        else               -> DraftTransferStatus.INSTANCE
    }
    /**
     * Output is toString text. It decodes back to the same object only when that text is one of
     * the eight codes.
     */
    override fun serialize(encoder: Encoder, value: PurchaseOrderStatus2) = encoder.encodeString(value.toString())
}
