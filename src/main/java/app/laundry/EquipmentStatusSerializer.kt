/*
 * Maps equipment status strings to DeviceStatus singletons and back. Decoding accepts four exact
 * keys and turns any other string into the "active" value, so it never fails.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EquipmentStatusSerializer : KSerializer<DeviceStatus> {
    /**
     * The primitive STRING descriptor makes formats such as JSON store a bare string, not an
     * object with fields.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EquipmentStatus", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): DeviceStatus = when (decoder.decodeString()) {
        "active" -> ActiveStatus2.INSTANCE
        "maintenance" -> GroupSevenSSingleton.INSTANCE
        "broken" -> GroupSevenSingleton.INSTANCE
        "retired" -> GroupSevenTSingleton.INSTANCE
        else -> ActiveStatus2.INSTANCE
    }
    /**
     * The output text comes from toString, so it decodes back only when toString yields one of the
     * four keys.
     */
    override fun serialize(encoder: Encoder, value: DeviceStatus) = encoder.encodeString(value.toString())
}
