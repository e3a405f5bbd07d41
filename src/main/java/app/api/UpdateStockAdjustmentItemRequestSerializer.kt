/*
 * Converts a StockAdjustmentItemUpdate to and from a three-field structure keyed counted_quantity,
 * variance_reason and notes. Decoding collects the values plus a bitmask of which keys were
 * present, and passes both to the model's constructor. Encoding leaves out null fields unless the
 * format asks for defaults, so a null field goes out as an absent key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for the stock adjustment item update request; every field is optional and nullable
object UpdateStockAdjustmentItemRequestSerializer : GeneratedSerializer<StockAdjustmentItemUpdate> {
    /**
     * The element indices 0 to 2 created here are the ones deserialize and serialize use, and the
     * declared count of 3 matches the three addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateStockAdjustmentItemRequest", this, 3).apply {
            addElement("counted_quantity", isOptional = true)
            addElement("variance_reason", isOptional = true)
            addElement("notes", isOptional = true)
        }

    /**
     * The order matches the descriptor indices: a nullable Double at index 0 and nullable Strings
     * at indices 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer().nullable, String.serializer().nullable,String.serializer().nullable)

    override fun deserialize(decoder: Decoder): StockAdjustmentItemUpdate {
        val dec = decoder.beginStructure(descriptor)
        var countedQuantity: Double? = null
        var varianceReason: String? = null
        var notes: String? = null
        // Bit n is set when element n is read, even if its value is null, so an explicit null and
        // a missing key produce different masks.
        var bits = 0
        // In sequential mode the format supplies every element in order, so each one is read once
        // and all three bits end up set.
        if (dec.decodeSequentially()) {
            countedQuantity = dec.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), countedQuantity); bits = bits or 0b001
            varianceReason = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), varianceReason); bits = bits or 0b010
            notes = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), notes); bits = bits or 0b100
        } else loop@ while (true) {
            // Keys may arrive in any order or be absent. For {"notes": "x"} only index 2 arrives,
            // giving bits 0b100 with the other two fields left null.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { countedQuantity = dec.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), countedQuantity); bits = bits or 0b001 }
                1 -> { varianceReason = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), varianceReason); bits = bits or 0b010 }
                2 -> { notes = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), notes); bits = bits or 0b100 }
                else -> throw UnknownFieldException(i)
            }
        }
        // Called after the last element so the decoder can close the structure before the model is
        // built.
        dec.endStructure(descriptor)
        return StockAdjustmentItemUpdate(bits, countedQuantity, varianceReason, notes)
    }

    override fun serialize(encoder: Encoder, value: StockAdjustmentItemUpdate) {
        val enc = encoder.beginStructure(descriptor)
        // A null field is skipped unless the encoder is configured to write defaults, and a
        // non-null field is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.countedQuantity != null)
            enc.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.countedQuantity)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.varianceReason != null)
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.varianceReason)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.notes != null)
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.notes)
        enc.endStructure(descriptor)
    }
}
