package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TargetAudienceSerializer : KSerializer<AudienceType> {
    override val descriptor = PrimitiveSerialDescriptor("TargetAudience", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): AudienceType = with(AudienceType.Companion) {
        // Unlisted strings decode as ALL rather than failing; matching is case-sensitive.
        when (decoder.decodeString()) { "all" -> ALL; "customers" -> CUSTOMERS; "providers" -> PROVIDERS; "new_users" -> NEW_USERS; "returning" -> RETURNING; else -> ALL }
    }
    /**
     * Decodes back only if toString returns one of the listed strings.
     */
    override fun serialize(encoder: Encoder, value: AudienceType) = encoder.encodeString(value.toString())
}
