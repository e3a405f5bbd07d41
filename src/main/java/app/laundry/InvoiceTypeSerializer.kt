/*
 * Encodes TransactionType2 as a primitive string and decodes it through a fixed table of five
 * keys, each mapped to a singleton. serialize delegates entirely to each value's toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InvoiceTypeSerializer : KSerializer<TransactionType2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("InvoiceType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TransactionType2) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): TransactionType2 {
        // A missing key is not an error: "refund" or an empty string yields OrderInvoice.INSTANCE,
        // so bad input cannot be told apart from a real "order".
        return when (decoder.decodeString()) {
            "order" -> OrderInvoice.INSTANCE
            "subscription" -> SubscriptionTransactionType.INSTANCE
            "corporate" -> CorporateInvoice.INSTANCE
            "settlement" -> SettlementTransactionType.INSTANCE
            "registration" -> RegistrationInvoice.INSTANCE
            else -> OrderInvoice.INSTANCE
        }
    }
}
