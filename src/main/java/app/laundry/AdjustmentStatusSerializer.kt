package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AdjustmentStatusSerializer : KSerializer<InvoiceStatus2> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AdjustmentStatus", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): InvoiceStatus2 {
    // Eight wire values map to the eight objects whose toString() gives them back; any other
    // string decodes as Customer2, exactly like "draft", so unknown statuses read as drafts.
    return when (decoder.decodeString()) {
      "draft" -> Customer2.INSTANCE
      "counting" -> ConfirmStaffIntent.INSTANCE
      "verified" -> CreateDeliveryRequestSerializer.INSTANCE
      "pending_approval" -> CreateEquipmentRequest.INSTANCE
      "approved" -> CreateEquipmentRequestSerializer.INSTANCE
      "rejected" -> FormEvent.INSTANCE
      "posted" -> OrderItem.INSTANCE
      "cancelled" -> OrderItemSerializer.INSTANCE
      else -> Customer2.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: InvoiceStatus2) {
    // Round-trips only while toString() returns one of these keys.
    encoder.encodeString(value.toString())
  }
}
