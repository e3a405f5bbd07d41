/*
 * Serializes the AudienceType of a target group as a lowercase string code, with a primitive
 * string descriptor named TargetAudience.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TargetAudienceSerializer : KSerializer<AudienceType> {
    override val descriptor = PrimitiveSerialDescriptor("TargetAudience", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): AudienceType = with(AudienceType.Companion) {
        // Five audience codes are matched exactly, and any other code, for example "customer"
        // without the final s, maps to AudienceTypeDefault, the variant for "all".
        when (decoder.decodeString()) { "all" -> AudienceTypeDefault.INSTANCE; "customers" -> AudienceTypeVariantOne.INSTANCE; "providers" -> AudienceTypeVariantThree.INSTANCE; "new_users" -> AudienceTypeVariantTwo.INSTANCE; "returning" -> ReturningAudience.INSTANCE; else -> AudienceTypeDefault.INSTANCE }
    }
    override fun serialize(encoder: Encoder, value: AudienceType) = encoder.encodeString(value.toString())
}
