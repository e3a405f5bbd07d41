package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for JournalType that reads its lowercase string values;
 * unknown values fall back to GENERAL.
 */
object JournalTypeSerializer : KSerializer<JournalType> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("JournalType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): JournalType {
    val value = decoder.decodeString()
    // "general" has its own branch, but the else branch yields the same value. Any unlisted or
    // differently cased type, e.g. "Sales", becomes GENERAL without an error.
    return when (value) {
      "sales" -> JournalType.SALES
      "purchase" -> JournalType.PURCHASE
      "payroll" -> JournalType.PAYROLL
      "cash_receipt" -> JournalType.CASH_RECEIPT
      "cash_disbursement" -> JournalType.CASH_DISBURSEMENT
      "adjusting" -> JournalType.ADJUSTING
      "closing" -> JournalType.CLOSING
      "opening" -> JournalType.OPENING
      "reversing" -> JournalType.REVERSING
      "general" -> JournalType.GENERAL
      else -> JournalType.GENERAL
    }
  }

  /**
   * Reading back needs toString to return the lowercase names above. Anything else decodes as
   * GENERAL.
   */
  override fun serialize(encoder: Encoder, value: JournalType) {
    encoder.encodeString(value.toString())
  }
}
