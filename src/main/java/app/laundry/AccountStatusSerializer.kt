/*
 * Maps RecordStatus to and from a single string: deserialize reads three lowercase keys into
 * AccountStatusActive, AccountStatusInactive or AccountStatusArchived, and serialize writes a
 * value back through its toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializes AccountStatus from strings.
 * Handles: "active", "inactive", "archived"; anything else maps to Active.
 */
object AccountStatusSerializer : KSerializer<RecordStatus> {
    override val descriptor = PrimitiveSerialDescriptor("AccountStatus", PrimitiveKind.STRING)
    /**
     * Matching is exact and case-sensitive, so "Active" or " active" goes to the else branch just
     * like a key that is not listed.
     */
    override fun deserialize(decoder: Decoder): RecordStatus = when (decoder.decodeString()) {
        "active" -> AccountStatusActive.INSTANCE
        "inactive" -> AccountStatusInactive.INSTANCE
        "archived" -> AccountStatusArchived.INSTANCE
        else -> AccountStatusActive.INSTANCE
    }
    /**
     * A value reads back as itself only if its toString text equals one of the keys matched in
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: RecordStatus) = encoder.encodeString(value.toString())
}
