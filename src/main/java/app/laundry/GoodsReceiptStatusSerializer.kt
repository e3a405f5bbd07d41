/*
 * Reads and writes a PurchaseOrderStatus as one lowercase string, using the serial name
 * GoodsReceiptStatus in its descriptor. Five codes are recognised when reading, and writing uses
 * the value's toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsReceiptStatusSerializer : KSerializer<PurchaseOrderStatus> {
    override val descriptor = PrimitiveSerialDescriptor("GoodsReceiptStatus", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PurchaseOrderStatus = with(PurchaseOrderStatus.Companion) {
        // Unrecognised codes fall back to PurchaseOrderStatusOther, which is also the value
        // "draft" yields, so a draft and an unknown status look the same after decoding.
        when (decoder.decodeString()) { "draft" -> PurchaseOrderStatusOther.INSTANCE; "receiving" -> PurchaseOrderStatusVariantFour.INSTANCE; "partial" -> PurchaseOrderStatusVariantOne.INSTANCE; "completed" -> PurchaseOrderStatusVariantThree.INSTANCE; "cancelled" -> PurchaseOrderStatusVariantTwo.INSTANCE; else -> PurchaseOrderStatusOther.INSTANCE }
    }
    override fun serialize(encoder: Encoder, value: PurchaseOrderStatus) = encoder.encodeString(value.toString())
}
