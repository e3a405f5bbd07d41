/*
 * Converts BatchUpdateConditionsResponse to and from any kotlinx.serialization format as a
 * two-field structure: an integer `updated_count` at index 0 and a list `items` at index 1.
 * deserialize reads the fields in one of two ways. It does a single fixed pass when the decoder
 * promises ordered input, and otherwise loops over element indices. In both cases it records each
 * field it read as a bit in a mask, which it hands to the constructor with the values. serialize
 * writes both fields unconditionally in descriptor order. The list's serializer comes from
 * `BatchUpdateConditionsResponse.serializers[1]` and is shared by both directions.
 */
package app.api

import kotlinx.serialization.json.JsonElement

/**
 * Serializer for [BatchUpdateConditionsResponse]; both `updated_count` and `items` are required.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object BatchUpdateConditionsResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<BatchUpdateConditionsResponse> {
    /**
     * The order of the addElement calls fixes the indices 0 and 1 used everywhere below, and
     * `false` marks neither element as optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.BatchUpdateConditionsResponse", this, 2).apply {
            addElement("updated_count", false)
            addElement("items", false)
        }

    /**
     * The entries line up with the descriptor indices, so the list serializer must stay at
     * position 1.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(kotlinx.serialization.internal.IntSerializer, BatchUpdateConditionsResponse.serializers[1])

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BatchUpdateConditionsResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val `_childSerializers` = BatchUpdateConditionsResponse.serializers
        var updatedCount = 0
        var items: List<JsonElement>? = null
        // Bit 1 records that `updated_count` was read and bit 2 records `items`; if only the count
        // arrives, the mask is 1.
        var bitMask0 = 0
        // On the sequential path the decoder guarantees that every element comes in index order,
        // so both are read once without asking for indices.
        if (composite.decodeSequentially()) {
            updatedCount = composite.decodeIntElement(desc, 0); bitMask0 = bitMask0 or 1
            items = composite.decodeSerializableElement(desc, 1, `_childSerializers`[1], items); bitMask0 = bitMask0 or 2
        } else {
            var index: Int
            while (true) {
                index = composite.decodeElementIndex(desc)
                // DECODE_DONE ends the loop, and any index outside 0 and 1 aborts decoding with
                // UnknownFieldException.
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> { updatedCount = composite.decodeIntElement(desc, 0); bitMask0 = bitMask0 or 1 }
                    1 -> { items = composite.decodeSerializableElement(desc, 1, `_childSerializers`[1], items); bitMask0 = bitMask0 or 2 }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // The mask goes to the constructor along with the raw values, so it can tell an absent
        // field from a decoded zero or null.
        return BatchUpdateConditionsResponse(bitMask0, updatedCount, items)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BatchUpdateConditionsResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val `_childSerializers` = BatchUpdateConditionsResponse.serializers
        // Both fields are required, so there is no default check here, unlike optional fields.
        composite.encodeIntElement(desc, 0, value.updatedCount)
        composite.encodeSerializableElement(desc, 1, `_childSerializers`[1], value.items)
        composite.endStructure(desc)
    }
}
