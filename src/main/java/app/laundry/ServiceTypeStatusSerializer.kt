/*
 * Converts ProviderStatus to and from a string with three recognised words. Any other word decodes
 * as the active status.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServiceTypeStatusSerializer : KSerializer<ProviderStatus> {
    /**
     * The descriptor is named "ServiceTypeStatus" and uses STRING kind, so the status is written
     * as a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ServiceTypeStatus", PrimitiveKind.STRING)

    /**
     * "active" and every unmatched string, such as "retired", both return
     * ProviderStatusActive.ACTIVE, so decoding never fails on this field.
     */
    override fun deserialize(decoder: Decoder): ProviderStatus = when (decoder.decodeString()) {
        "active" -> ProviderStatusActive.ACTIVE
        "inactive" -> InactiveProvider.INSTANCE
        "deprecated" -> DeprecatedProvider.INSTANCE
        else -> ProviderStatusActive.ACTIVE
    }

    /**
     * The encoded text is the value's toString, so it reads back only if it equals "active",
     * "inactive" or "deprecated".
     */
    override fun serialize(encoder: Encoder, value: ProviderStatus) {
        encoder.encodeString(value.toString())
    }
}
