/*
 * Reads and writes ServiceType as one string. Four known words pick fixed instances, and any other
 * word falls back to the pickup-and-delivery instance.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FulfillmentMethodSerializer : KSerializer<ServiceType> {
    /**
     * The serial name "FulfillmentMethod" identifies this descriptor, and STRING kind makes the
     * value a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FulfillmentMethod", PrimitiveKind.STRING)

    /**
     * The else branch returns the same instance as "pickup_delivery", so a missing or mistyped
     * method decodes as that one instead of failing.
     */
    override fun deserialize(decoder: Decoder): ServiceType = when (decoder.decodeString()) {
        "pickup_delivery" -> PickupDeliveryType.INSTANCE
        "drop_off" -> ServiceTypeDropOff.DROP_OFF
        "delivery_only" -> DeliveryOnlyMethod.DELIVERY_ONLY
        "pickup_only" -> PickupOnlyType.INSTANCE
        else -> PickupDeliveryType.INSTANCE
    }

    /**
     * Writes toString output, so decoding round-trips only when that text equals one of the four
     * keys.
     */
    override fun serialize(encoder: Encoder, value: ServiceType) {
        encoder.encodeString(value.toString())
    }
}
