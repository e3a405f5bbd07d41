/*
 * Reads and writes ItemCondition as a string through kotlinx.serialization, mapping four fixed
 * keys to singleton instances.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ItemConditionSerializer : KSerializer<ItemCondition> {
    override val descriptor = PrimitiveSerialDescriptor("ItemCondition", PrimitiveKind.STRING)
    /**
     * For example, "damaged" gives ExpiredRecordItem.INSTANCE, while "torn" or "Good" falls
     * through to ItemConditionGood.INSTANCE.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "good"    -> ItemConditionGood.INSTANCE
        "stained" -> ItemConditionStained.INSTANCE
        "damaged" -> ExpiredRecordItem.INSTANCE
        "worn"    -> ItemConditionWorn.INSTANCE
        else      -> ItemConditionGood.INSTANCE
    }
    /**
     * Encodes the toString text, which must equal a key above to round-trip.
     */
    override fun serialize(encoder: Encoder, value: ItemCondition) = encoder.encodeString(value.toString())
}
