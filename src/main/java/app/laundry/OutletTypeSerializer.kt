/*
 * Maps OutletType values to and from strings for kotlinx.serialization, choosing among six
 * singleton instances by exact key, with no state shared between calls.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OutletTypeSerializer : KSerializer<OutletType> {
    override val descriptor = PrimitiveSerialDescriptor("OutletType", PrimitiveKind.STRING)
    /**
     * Unrecognised text, for example "warehouse", becomes ReviewItem.INSTANCE, the same result as
     * "main".
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "main"             -> ReviewItem.INSTANCE
        "branch"           -> GroupJSingleton.INSTANCE
        "processing_center" -> OutletTypeProcessingCenter.INSTANCE
        "collection_point" -> GroupJTSingleton.INSTANCE
        "mobile"           -> OutletTypeMobile.INSTANCE
        "kiosk"            -> ReminderItem.INSTANCE
        else               -> ReviewItem.INSTANCE
    }
    /**
     * Round-trips only when toString returns one of the six keys.
     */
    override fun serialize(encoder: Encoder, value: OutletType) = encoder.encodeString(value.toString())
}
