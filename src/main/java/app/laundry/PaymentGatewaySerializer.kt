/*
 * Maps gateway names to PaymentGateway singletons and back, decoding by exact match on five keys
 * with a default and encoding with toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for PaymentGateway that reads its lowercase string values;
 * unknown values fall back to XENDIT.
 */
object PaymentGatewaySerializer : KSerializer<PaymentGateway> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("PaymentGateway", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): PaymentGateway {
    val value = decoder.decodeString()
    // Matching is exact, so "Stripe" or "MANUAL" miss their branches and return the same object as
    // "xendit", not a failure.
    return when (value) {
      "xendit" -> XenditGateway.INSTANCE
      "midtrans" -> ReassignItem.INSTANCE
      "stripe" -> StripeGateway.INSTANCE
      "doku" -> CancelItem.INSTANCE
      "manual" -> CompleteItem.INSTANCE
      else -> XenditGateway.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: PaymentGateway) {
    // The value reads back unchanged only when toString gives one of the five keys; any other text
    // decodes as XenditGateway.INSTANCE.
    encoder.encodeString(value.toString())
  }
}
