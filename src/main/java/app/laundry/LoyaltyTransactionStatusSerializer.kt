/*
 * Serializes PaymentStatus3 as a string using toString and parses it back by matching four status
 * keys to singleton instances, with PrimaryRole as the default.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoyaltyTransactionStatusSerializer : KSerializer<PaymentStatus3> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LoyaltyTransactionStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PaymentStatus3) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): PaymentStatus3 {
        // "pending" and every unknown key both produce PrimaryRole.INSTANCE; a misspelt
        // "complete", for instance, reads as PrimaryRole, not SecondaryRole.
        return when (decoder.decodeString()) {
            "completed" -> SecondaryRole.INSTANCE
            "pending" -> PrimaryRole.INSTANCE
            "cancelled" -> CancelledLoyaltyTransaction.INSTANCE
            "reversed" -> TertiaryRole.INSTANCE
            else -> PrimaryRole.INSTANCE
        }
    }
}
