/*
 * Reads and writes AccountType as a single string: deserialize matches the decoded text against
 * eight fixed keys to pick a singleton, and serialize writes whatever value.toString() returns.
 */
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
   * Matching is exact and case-sensitive, so "Asset" or an empty string falls to else and decodes
   * as ClientError.INSTANCE, the same object that "asset" gives.
   */
  override fun deserialize(decoder: Decoder): AccountType = when (decoder.decodeString()) {
    "asset" -> ClientError.INSTANCE
    "liability" -> EquipmentLabels.INSTANCE
    "equity" -> ApiException.INSTANCE
    "revenue" -> AccountTypeRevenue.INSTANCE
    "cogs" -> NavConfigMain.INSTANCE
    "expense" -> ApiResult.INSTANCE
    "other_income" -> AccountTypeOtherIncome.INSTANCE
    "other_expense" -> ContextScope.INSTANCE
    else -> ClientError.INSTANCE
  }

  override fun serialize(encoder: Encoder, value: AccountType) {
    encoder.encodeString(value.toString())
  }
}
