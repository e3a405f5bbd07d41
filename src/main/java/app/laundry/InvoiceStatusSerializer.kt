/*
 * Reads and writes InvoiceStatus as one string: deserialize chooses among eight fixed keys and
 * serialize relies on each value's toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes InvoiceStatus from lowercase strings; anything unknown maps to Draft. */
object InvoiceStatusSerializer : KSerializer<InvoiceStatus> {
    override val descriptor = PrimitiveSerialDescriptor("InvoiceStatus", PrimitiveKind.STRING)
    /**
     * The comparison is exact, so "Paid" or "partially paid" with a space falls through to the
     * default. "cancelled" is the one key that yields AdjustedMatch rather than an
     * InvoiceStatus-named object.
     */
    override fun deserialize(decoder: Decoder): InvoiceStatus = when (decoder.decodeString()) {
        "draft" -> InvoiceStatusDraft.INSTANCE
        "sent" -> InvoiceStatusSent.INSTANCE
        "paid" -> InvoiceStatusPaid.INSTANCE
        "partially_paid" -> InvoiceStatusPartiallyPaid.INSTANCE
        "overdue" -> InvoiceStatusOverdue.INSTANCE
        "cancelled" -> AdjustedMatch.INSTANCE
        "void" -> InvoiceStatusVoid.INSTANCE
        "viewed" -> InvoiceStatusViewed.INSTANCE
        else -> InvoiceStatusDraft.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: InvoiceStatus) = encoder.encodeString(value.toString())
}
