/*
 * Converts BillingCycle to and from one string: decode matches four fixed keys, and encode writes
 * value.toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SalaryTypeSerializer : KSerializer<BillingCycle> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SalaryType", PrimitiveKind.STRING)

  /**
   * Any other text, e.g. "biweekly" or "", falls to else and gives BillingCycleMonthly.INSTANCE,
   * the same object "monthly" maps to.
   */
  override fun deserialize(decoder: Decoder): BillingCycle = when (decoder.decodeString()) {
    "daily" -> BillingCycleOption.INSTANCE
    "weekly" -> BillingCycleWeekly.INSTANCE
    "monthly" -> BillingCycleMonthly.INSTANCE
    "hourly" -> BillingCycleYearly.INSTANCE
    else -> BillingCycleMonthly.INSTANCE
  }

  override fun serialize(encoder: Encoder, value: BillingCycle) {
    encoder.encodeString(value.toString())
  }
}
