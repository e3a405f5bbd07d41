/*
 * Converts SubscriptionPeriod to and from a string under the serial name "PeriodType", mapping
 * four keys to singletons.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PeriodTypeSerializer : KSerializer<SubscriptionPeriod> {
    override val descriptor = PrimitiveSerialDescriptor("PeriodType", PrimitiveKind.STRING)
    /**
     * Exact match only, so "weekly" or "Monthly" falls back to PeriodTypeMonthly.INSTANCE.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "monthly"   -> PeriodTypeMonthly.INSTANCE
        "quarterly" -> PeriodTypeQuarterly.INSTANCE
        "yearly"    -> YearlySubscription.INSTANCE
        "custom"    -> PeriodTypeCustom.INSTANCE
        else        -> PeriodTypeMonthly.INSTANCE
    }
    /**
     * Round-trips only if toString gives one of those four keys.
     */
    override fun serialize(encoder: Encoder, value: SubscriptionPeriod) = encoder.encodeString(value.toString())
}
