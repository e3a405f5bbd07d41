/*
 * Serializes ItemType as one string: serialize emits value.toString(), and deserialize rebuilds
 * the value with ItemType.Companion.parse.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InventoryItemTypeSerializer :
    KSerializer<ItemType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "InventoryItemType",
            PrimitiveKind.STRING,
        )

    override fun serialize(
        encoder: Encoder,
        value: ItemType,
    ) =
        encoder.encodeString(value.toString())

    /**
     * Any string read back must be text that parse understands, so the output of serialize is the
     * expected input here.
     */
    override fun deserialize(decoder: Decoder): ItemType = ItemType.Companion.parse(decoder.decodeString())
}
