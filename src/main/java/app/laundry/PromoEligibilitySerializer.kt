package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes PromoEligibility from strings. */
object PromoEligibilitySerializer : KSerializer<CustomerSegment> {
    override val descriptor = PrimitiveSerialDescriptor("PromoEligibility", PrimitiveKind.STRING)
    /**
     * Unknown, empty or differently cased input decodes as PromoEligibilityAll, the same result as
     * "all".
     */
    override fun deserialize(decoder: Decoder): CustomerSegment = when (decoder.decodeString()) {
        "all" -> PromoEligibilityAll
        "new_customer" -> NewCustomerSegment
        "returning_customer" -> ReturningCustomerSegment
        "loyalty_member" -> LoyaltyMemberSegment
        "specific_tiers" -> SpecificTiersTier
        else -> PromoEligibilityAll
    }
    /**
     * Writes value.toString(); reading it back gives the same value only when it equals a key
     * above.
     */
    override fun serialize(encoder: Encoder, value: CustomerSegment) = encoder.encodeString(value.toString())
}
