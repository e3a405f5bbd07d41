/*
 * Converts recurrence period strings such as "weekly" into Recurrence singletons and back. There
 * are five exact keys, and anything else decodes as the "daily" value instead of raising an error.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FinancialPeriodTypeSerializer : KSerializer<Recurrence> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FinancialPeriodType", PrimitiveKind.STRING)
    /**
     * Matching is case-sensitive: "weekly" gives the second value, while "Weekly" or a misspelling
     * falls to else and silently becomes the "daily" value.
     */
    override fun deserialize(decoder: Decoder): Recurrence = when (decoder.decodeString()) {
        "daily" -> GroupEightRSingleton.INSTANCE
        "weekly" -> GroupEightSSingleton.INSTANCE
        "monthly" -> GroupEightSingleton.INSTANCE
        "quarterly" -> GroupEightTSingleton.INSTANCE
        "yearly" -> YearlyRecurrence.INSTANCE
        else -> GroupEightRSingleton.INSTANCE
    }
    /**
     * Encoding relies on toString, so each Recurrence value must print one of the five keys to
     * decode back to itself.
     */
    override fun serialize(encoder: Encoder, value: Recurrence) = encoder.encodeString(value.toString())
}
