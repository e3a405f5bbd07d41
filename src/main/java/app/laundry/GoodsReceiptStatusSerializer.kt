package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsReceiptStatusSerializer : KSerializer<PurchaseOrderStatus> {
    override val descriptor = PrimitiveSerialDescriptor("GoodsReceiptStatus", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PurchaseOrderStatus = with(PurchaseOrderStatus.Companion) {
        // Exact match only; unlisted strings decode as DRAFT, which cannot be told apart from a
        // real draft.
        when (decoder.decodeString()) { "draft" -> DRAFT; "receiving" -> RECEIVING; "partial" -> PARTIAL; "completed" -> COMPLETED; "cancelled" -> CANCELLED; else -> DRAFT }
    }
    /**
     * Read back only if toString yields a listed string.
     */
    override fun serialize(encoder: Encoder, value: PurchaseOrderStatus) = encoder.encodeString(value.toString())
}
