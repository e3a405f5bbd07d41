/*
 * Serializes LoyaltyAccountStatus as a string. Decoding maps three keys to singletons, and
 * encoding writes the value's toString text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoyaltyAccountStatusSerializer : KSerializer<LoyaltyAccountStatus> {
    override val descriptor = PrimitiveSerialDescriptor("LoyaltyAccountStatus", PrimitiveKind.STRING)

    /**
     * Any text other than "suspended" or "closed" yields DispatchItem.INSTANCE, so an unexpected
     * status reads the same as "active".
     */
    override fun deserialize(decoder: Decoder): LoyaltyAccountStatus {
        return when(decoder.decodeString()) {
            "active" -> DispatchItem.INSTANCE
            "suspended" -> LoyaltyAccountStatusSuspended.INSTANCE
            "closed" -> DraftDispatch.INSTANCE
            else -> DispatchItem.INSTANCE
        }
    }

    /**
     * Round-trips only if toString gives one of those three keys.
     */
    override fun serialize(encoder: Encoder, value: LoyaltyAccountStatus) {
        encoder.encodeString(value.toString())
    }
}
