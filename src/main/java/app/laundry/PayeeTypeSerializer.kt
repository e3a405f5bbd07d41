/*
 * Maps the partner side of a payment, PartnerType, to and from a string code, so that decoding
 * takes the client's codes directly.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * PayeeTypeSerializer — Serializer kustom untuk PayeeType
 *
 * Mendukung format lowercase dari client: "provider" | "platform"
 */
object PayeeTypeSerializer : KSerializer<PartnerType> {
    override val descriptor = PrimitiveSerialDescriptor("PayeeType", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PartnerType = with(PartnerType.Companion) {
        // An unmatched code such as "PROVIDER" in uppercase is read as ProviderPartner, so only
        // "platform" selects PlatformPartner.
        when (decoder.decodeString()) { "provider" -> ProviderPartner.INSTANCE; "platform" -> PlatformPartner.INSTANCE; else -> ProviderPartner.INSTANCE }
    }
    /**
     * The output text is whatever toString() of the partner value returns.
     */
    override fun serialize(encoder: Encoder, value: PartnerType) = encoder.encodeString(value.toString())
}
