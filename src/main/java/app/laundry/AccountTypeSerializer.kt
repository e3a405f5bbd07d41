package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AccountTypeSerializer : KSerializer<AccountType> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AccountType", PrimitiveKind.STRING)

  /**
   * Eight account kinds; anything else, including empty, decodes as ClientError, the same as
   * "asset", so unknown kinds read as assets.
   */
  override fun deserialize(decoder: Decoder): AccountType = when (decoder.decodeString()) {
    "asset" -> ClientError
    "liability" -> EquipmentLabels
    "equity" -> ApiException
    "revenue" -> IconPathsKt
    "cogs" -> NavConfigMain
    "expense" -> ApiResult
    "other_income" -> OtherIncome
    "other_expense" -> ContextScope
    else -> ClientError
  }

  override fun serialize(encoder: Encoder, value: AccountType) {
    // Round-trips only while toString() yields a key above.
    encoder.encodeString(value.toString())
  }
}
