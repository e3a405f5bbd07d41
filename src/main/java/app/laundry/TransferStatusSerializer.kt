package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransferStatusSerializer : KSerializer<TransferStatus> {
    override val descriptor = PrimitiveSerialDescriptor("TransferStatus", PrimitiveKind.STRING)
    /**
     * Anything not listed, including an empty string, decodes as DraftTransferStatus instead of
     * raising an error. "received" and "completed" map to separate objects.
     */
    override fun deserialize(decoder: Decoder): TransferStatus = when (decoder.decodeString()) {
        "draft"            -> DraftTransferStatus
        "pending_approval" -> PendingApprovalTransferStatus
        "approved"         -> ApprovedTransferStatus
        "in_transit"       -> InTransitTransferStatus
        "partial_received" -> PartialReceivedTransferStatus
        "received"         -> ReceivedTransferStatus
        "completed"        -> CompletedTransferStatus
        "cancelled"        -> CancelledTransferStatus
        else               -> DraftTransferStatus
    }
    /**
     * A value reads back as itself only if toString() gives its matching string above.
     */
    override fun serialize(encoder: Encoder, value: TransferStatus) = encoder.encodeString(value.toString())
}
