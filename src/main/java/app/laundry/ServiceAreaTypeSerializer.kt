/*
 * Turns service area type strings into ServiceArea constants and back. Unlike the other decoders
 * here, this one returns named constants rather than INSTANCE singletons. Unknown strings decode
 * as the "polygon" constant.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServiceAreaTypeSerializer : KSerializer<ServiceArea> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ServiceAreaType", PrimitiveKind.STRING)
    /**
     * Four exact keys are matched; for example "postal_codes" yields the third constant, but
     * "postal codes" with a space falls back to the polygon constant.
     */
    override fun deserialize(decoder: Decoder): ServiceArea = when (decoder.decodeString()) {
        "polygon" -> PolygonZoneType.POLYGON
        "radius" -> RadiusArea.radius
        "postal_codes" -> PostalCodeZoneType.POSTAL_CODES
        "administrative" -> AdministrativeCategory.ADMINISTRATIVE
        else -> PolygonZoneType.POLYGON
    }
    /**
     * Writes toString of the constant, so the round trip holds only if that text is one of the
     * four keys.
     */
    override fun serialize(encoder: Encoder, value: ServiceArea) = encoder.encodeString(value.toString())
}
