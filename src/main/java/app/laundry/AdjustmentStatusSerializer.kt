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
    // Eight wire values map to eight distinct objects; any other string decodes as
    // ConfirmStaffIntent, exactly like "draft", so unknown statuses read as drafts.
    return when (decoder.decodeString()) {
      "draft" -> ConfirmStaffIntent.INSTANCE
      "pending_approval" -> CreateEquipmentRequest.INSTANCE
      "approved" -> CreateDeliveryRequestSerializer.INSTANCE
      "rejected" -> FormEvent.INSTANCE
      "counting" -> CreateEquipmentRequestSerializer.INSTANCE
      "posted" -> OrderItemSerializer.INSTANCE
      "verified" -> OrderItem.INSTANCE
      "cancelled" -> Customer2.INSTANCE
      else -> ConfirmStaffIntent.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: InvoiceStatus2) {
    // Round-trips only while toString() returns one of these keys.
    encoder.encodeString(value.toString())
  }
}
