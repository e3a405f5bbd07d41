/*
 * Serializes the laundry service kind, ServiceType2, as a single string code under the serial name
 * OrderType.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderTypeSerializer : KSerializer<ServiceType2> {
    override val descriptor = PrimitiveSerialDescriptor("OrderType", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): ServiceType2 = with(ServiceType2.Companion) {
        // Six codes are recognised, and the multi-word ones use snake_case, as in "dry_clean" and
        // "same_day". "dry-clean" or any other unlisted text decodes to the kiloan service, which
        // is also the result for "kiloan".
        when (decoder.decodeString()) { "kiloan" -> KiloanService.KILOAN; "express" -> ExpressService2.EXPRESS_SERVICE; "satuan" -> SatuanServiceType.SATUAN; "specialty" -> SpecialtyServiceType.SPECIALTY; "dry_clean" -> DryCleanService.DRY_CLEAN; "same_day" -> SameDayServiceType.SAME_DAY; else -> KiloanService.KILOAN }
    }
    override fun serialize(encoder: Encoder, value: ServiceType2) = encoder.encodeString(value.toString())
}
