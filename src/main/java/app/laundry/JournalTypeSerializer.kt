/*
 * Maps journal-type strings to JournalType singletons and back: decoding checks the exact text
 * against ten keys with a default, and encoding writes toString output.
 */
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
    // "general" and the else branch both yield ServiceFeeItem.INSTANCE, so an unmatched string
    // such as "Sales" or "cash-receipt" decodes exactly like "general", and the two cannot be told
    // apart afterwards.
    return when (value) {
      "sales" -> SalesJournal.INSTANCE
      "purchase" -> PurchaseJournal.INSTANCE
      "payroll" -> DiscountItem.INSTANCE
      "cash_receipt" -> StandardServiceCategory.INSTANCE
      "cash_disbursement" -> JournalTypeCashDisbursement.INSTANCE
      "adjusting" -> JournalTypeAdjusting.INSTANCE
      "closing" -> ExpressServiceCategory.INSTANCE
      "opening" -> TaxItem.INSTANCE
      "reversing" -> ReversingJournal.INSTANCE
      "general" -> ServiceFeeItem.INSTANCE
      else -> ServiceFeeItem.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: JournalType) {
    // Decoding this text returns the same object only when toString gives one of the ten keys; any
    // other text reads back as ServiceFeeItem.INSTANCE.
    encoder.encodeString(value.toString())
  }
}
