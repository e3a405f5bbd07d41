/*
 * Maps VehicleType values to and from a single string. Five transport words choose singleton
 * instances, and unknown words default to the motorcycle instance.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VehicleTypeSerializer : KSerializer<VehicleType> {
    /**
     * STRING kind with the name "VehicleType" keeps the value a scalar in encoded output.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("VehicleType", PrimitiveKind.STRING)

    /**
     * Matching is case-sensitive, so "Car" or any unlisted word returns Motorcycle.INSTANCE, the
     * same as "motorcycle".
     */
    override fun deserialize(decoder: Decoder): VehicleType = when (decoder.decodeString()) {
        "motorcycle" -> Motorcycle.INSTANCE
        "bicycle" -> Softener.INSTANCE
        "car" -> VehicleTypeGeneric.INSTANCE
        "van" -> Van.INSTANCE
        "on_foot" -> Truck.INSTANCE
        else -> Motorcycle.INSTANCE
    }

    /**
     * Writes the value's toString, which reads back only if it equals one of the five keys.
     */
    override fun serialize(encoder: Encoder, value: VehicleType) {
        encoder.encodeString(value.toString())
    }
}
