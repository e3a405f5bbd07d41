/*
 * Maps CustomerSegment to and from string keys under the serial name PromoEligibility, reading
 * five keys and writing values through toString.
 */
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
     * An unknown key, for example "vip", becomes PromoEligibilityAll.ALL, the same result as
     * "all". "specific_tiers" yields SpecificTiersTier.SPECIFIC_TIERS.
     */
    override fun deserialize(decoder: Decoder): CustomerSegment = when (decoder.decodeString()) {
        "all" -> PromoEligibilityAll.ALL
        "new_customer" -> NewCustomerSegment.INSTANCE
        "returning_customer" -> ReturningCustomerSegment.INSTANCE
        "loyalty_member" -> LoyaltyMemberSegment.INSTANCE
        "specific_tiers" -> SpecificTiersTier.SPECIFIC_TIERS
        else -> PromoEligibilityAll.ALL
    }
    override fun serialize(encoder: Encoder, value: CustomerSegment) = encoder.encodeString(value.toString())
}
