/*
 * Converts service area status strings into AccountStatus objects and back as a primitive string.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServiceAreaStatusSerializer : KSerializer<AccountStatus> {
    override val descriptor = PrimitiveSerialDescriptor("ServiceAreaStatus", PrimitiveKind.STRING)
    /**
     * The fallback is ActiveServiceAreaStatus.INSTANCE, so an unrecognised code such as "disabled"
     * reads the same as "active".
     */
    override fun deserialize(decoder: Decoder): AccountStatus = when (decoder.decodeString()) {
        "inactive"  -> PrimaryUnitType.INSTANCE
        "pending"   -> SecondaryUnitType.INSTANCE
        "suspended" -> SuspendedStatus.INSTANCE
        "active"    -> ActiveServiceAreaStatus.INSTANCE
        else        -> ActiveServiceAreaStatus.INSTANCE
    }
    /**
     * Encodes toString. Only the four matched codes decode back to the same object.
     */
    override fun serialize(encoder: Encoder, value: AccountStatus) = encoder.encodeString(value.toString())
}
