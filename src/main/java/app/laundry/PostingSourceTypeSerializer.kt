/*
 * Reads a LedgerEntryType from one of seven string keys under the serial name PostingSourceType
 * and writes it back as its toString text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes PostingSourceType from strings. */
object PostingSourceTypeSerializer : KSerializer<LedgerEntryType> {
    override val descriptor = PrimitiveSerialDescriptor("PostingSourceType", PrimitiveKind.STRING)
    /**
     * "expense" is the one key that yields OrderEvent. An unmatched key such as "Expense" or "fee"
     * returns PostingSourceTypeOrder, the same object "order" gives, so the two cannot be told
     * apart after decoding.
     */
    override fun deserialize(decoder: Decoder): LedgerEntryType = when (decoder.decodeString()) {
        "order" -> PostingSourceTypeOrder.INSTANCE
        "payment" -> PostingSourceTypePayment.INSTANCE
        "inventory" -> PostingSourceTypeInventory.INSTANCE
        "expense" -> OrderEvent.INSTANCE
        "manual" -> PostingSourceTypeManual.INSTANCE
        "refund" -> PostingSourceTypeRefund.INSTANCE
        "settlement" -> PostingSourceTypeSettlement.INSTANCE
        else -> PostingSourceTypeOrder.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: LedgerEntryType) = encoder.encodeString(value.toString())
}
