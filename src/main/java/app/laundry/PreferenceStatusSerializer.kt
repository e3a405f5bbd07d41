/*
 * Maps preference-status strings to PreferenceStatus singletons, where only the exact text
 * "disabled" yields PaymentEvent.INSTANCE.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Resilient serializer for PreferenceStatus — any value other than "disabled" reads as enabled.
 */
object PreferenceStatusSerializer : KSerializer<PreferenceStatus> {
    override val descriptor = PrimitiveSerialDescriptor("PreferenceStatus", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PreferenceStatus {
        val value = decoder.decodeString()
        // Comparison is exact, so "Disabled", "" or "off" all decode as
        // EnabledPreferenceStatus.INSTANCE.
        return when (value) {
            "enabled" -> EnabledPreferenceStatus.INSTANCE
            "disabled" -> PaymentEvent.INSTANCE
            else -> EnabledPreferenceStatus.INSTANCE
        }
    }
    /**
     * Encodes with toString(), and decoding restores PaymentEvent.INSTANCE only if that text is
     * exactly "disabled".
     */
    override fun serialize(encoder: Encoder, value: PreferenceStatus) = encoder.encodeString(value.toString())
}
