/*
 * Converts CreateStockAdjustmentItemRequest to and from any kotlinx.serialization format as a
 * structure of 18 elements, each with a fixed index. The descriptor, childSerializers, deserialize
 * and serialize all rely on the same index order, so adding, removing or reordering a field means
 * changing all four together. Decoding reads the elements in order or by index and records which
 * ones arrived in a bit mask that goes to the constructor. Encoding writes every element except
 * the three nullable strings, which are left out when null unless the format asks for default
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

object CreateStockAdjustmentItemRequestSerializer : GeneratedSerializer<CreateStockAdjustmentItemRequest> {
    /**
     * The second argument of addElement marks the element optional, meaning it may be missing on
     * decode. Indices 0–4, 6 and 7 are required; line_number (5) and everything from
     * variance_quantity (8) onward are optional. The JSON keys are the snake_case names given
     * here, not the Kotlin property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateStockAdjustmentItemRequest", this, 18).apply {
            addElement("adjustment_id", false)
            addElement("provider_id", false)
            addElement("product_id", false)
            addElement("stock_id", false)
            addElement("unit_of_measure", false)
            addElement("line_number", true)
            addElement("system_quantity", false)
            addElement("counted_quantity", false)
            addElement("variance_quantity", true)
            addElement("currency", true)
            addElement("unit_cost", true)
            addElement("system_value", true)
            addElement("adjustment_value", true)
            addElement("is_posted", true)
            addElement("data", true)
            addElement("variance_reason", true)
            addElement("bin_location", true)
            addElement("notes", true)
        }

    /**
     * The entries are positional: entry i must be the serializer used for descriptor element i in
     * both deserialize and serialize. Only indices 15–17 are wrapped as nullable, which matches
     * the nullable decode and encode calls used for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        IntSerializer,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        StringSerializer,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        BooleanSerializer,
        JsonObjectSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): CreateStockAdjustmentItemRequest {
        val descriptor = descriptor
        // Every element read below goes through this CompositeDecoder, and it must be closed with
        // endStructure before the object is built.
        val input = decoder.beginStructure(descriptor)

        // Bit mask of the elements present in the input; the constructor fills in defaults for the rest
        var seen = 0
        // Each local starts as null, zero or false. An element that never appears in the input
        // keeps this starting value, and its bit in seen stays clear.
        var adjustmentId: String? = null
        var providerId: String? = null
        var productId: String? = null
        var stockId: String? = null
        var uom: String? = null
        var lineNumber = 0
        var systemQuantity = 0.0
        var countedQuantity = 0.0
        var varianceQuantity = 0.0
        var currency: String? = null
        var unitCost = 0.0
        var systemValue = 0.0
        var adjustmentValue = 0.0
        var isPosted = false
        var data: JsonObject? = null
        var varianceReason: String? = null
        var binLocation: String? = null
        var notes: String? = null

        // decodeSequentially returns true only when the format promises every element in index
        // order with none missing. In that case each one is read exactly once and no index lookup
        // is needed.
        if (input.decodeSequentially()) {
            adjustmentId = input.decodeStringElement(descriptor, 0)
            providerId = input.decodeStringElement(descriptor, 1)
            productId = input.decodeStringElement(descriptor, 2)
            stockId = input.decodeStringElement(descriptor, 3)
            uom = input.decodeStringElement(descriptor, 4)
            lineNumber = input.decodeIntElement(descriptor, 5)
            systemQuantity = input.decodeDoubleElement(descriptor, 6)
            countedQuantity = input.decodeDoubleElement(descriptor, 7)
            varianceQuantity = input.decodeDoubleElement(descriptor, 8)
            currency = input.decodeStringElement(descriptor, 9)
            unitCost = input.decodeDoubleElement(descriptor, 10)
            systemValue = input.decodeDoubleElement(descriptor, 11)
            adjustmentValue = input.decodeDoubleElement(descriptor, 12)
            isPosted = input.decodeBooleanElement(descriptor, 13)
            // There is no earlier value to merge with on this path, so null is passed as the
            // previous value. The index loop below passes the current local instead.
            data = input.decodeSerializableElement(descriptor, 14, JsonObjectSerializer, null)
            varianceReason = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
            binLocation = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            notes = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            // Marks all 18 elements as present. 0x3FFFF is 2^18 − 1 = 262143, which sets bits 0
            // through 17.
            seen = 0x3FFFF
        } else {
            // The format returns element indices in the order the keys appear in the input. Each
            // branch stores the value and sets bit (1 shl index), so currency at index 9 sets
            // 0x200 = 512. An input holding only the seven required keys ends with seen = 0x1F or
            // 0x40 or 0x80 = 0xDF. If a key repeats, the later value overwrites the earlier one.
            // An index of -1 ends the structure, and any index outside 0–17 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> { adjustmentId = input.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { providerId = input.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { productId = input.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { stockId = input.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { uom = input.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { lineNumber = input.decodeIntElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { systemQuantity = input.decodeDoubleElement(descriptor, 6); seen = seen or 0x40 }
                    7 -> { countedQuantity = input.decodeDoubleElement(descriptor, 7); seen = seen or 0x80 }
                    8 -> { varianceQuantity = input.decodeDoubleElement(descriptor, 8); seen = seen or 0x100 }
                    9 -> { currency = input.decodeStringElement(descriptor, 9); seen = seen or 0x200 }
                    10 -> { unitCost = input.decodeDoubleElement(descriptor, 10); seen = seen or 0x400 }
                    11 -> { systemValue = input.decodeDoubleElement(descriptor, 11); seen = seen or 0x800 }
                    12 -> { adjustmentValue = input.decodeDoubleElement(descriptor, 12); seen = seen or 0x1000 }
                    13 -> { isPosted = input.decodeBooleanElement(descriptor, 13); seen = seen or 0x2000 }
                    // For elements 14–17 the value already stored is passed back as the previous
                    // value, so a repeated key is decoded with the earlier result available to the
                    // serializer.
                    14 -> { data = input.decodeSerializableElement(descriptor, 14, JsonObjectSerializer, data); seen = seen or 0x4000 }
                    15 -> { varianceReason = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, varianceReason); seen = seen or 0x8000 }
                    16 -> { binLocation = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, binLocation); seen = seen or 0x10000 }
                    17 -> { notes = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, notes); seen = seen or 0x20000 }
                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure has to come after the last element and before the constructor call.
        // Skipping it leaves the decoder positioned inside this object.
        input.endStructure(descriptor)
        // seen goes first, ahead of the field values. The ordering of the remaining arguments must
        // match the descriptor indices.
        return CreateStockAdjustmentItemRequest(
            seen, adjustmentId, providerId, productId, stockId, uom, lineNumber,
            systemQuantity, countedQuantity, varianceQuantity, currency, unitCost,
            systemValue, adjustmentValue, isPosted, data, varianceReason, binLocation, notes
        )
    }

    /**
     * Elements 0–14 are always written, including those marked optional. That means values equal
     * to a default still appear in the output.
     */
    override fun serialize(encoder: Encoder, value: CreateStockAdjustmentItemRequest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.adjustmentId)
        output.encodeStringElement(descriptor, 1, value.providerId)
        output.encodeStringElement(descriptor, 2, value.productId)
        output.encodeStringElement(descriptor, 3, value.stockId)
        output.encodeStringElement(descriptor, 4, value.uom)
        output.encodeIntElement(descriptor, 5, value.lineNumber)
        output.encodeDoubleElement(descriptor, 6, value.systemQuantity)
        output.encodeDoubleElement(descriptor, 7, value.countedQuantity)
        output.encodeDoubleElement(descriptor, 8, value.varianceQuantity)
        output.encodeStringElement(descriptor, 9, value.currency)
        output.encodeDoubleElement(descriptor, 10, value.unitCost)
        output.encodeDoubleElement(descriptor, 11, value.systemValue)
        output.encodeDoubleElement(descriptor, 12, value.adjustmentValue)
        output.encodeBooleanElement(descriptor, 13, value.isPosted)
        output.encodeSerializableElement(descriptor, 14, JsonObjectSerializer, value.data)
        // shouldEncodeElementDefault is true only when the format is set up to encode defaults.
        // Otherwise a null variance reason is left out entirely, and on decode it stays at its
        // null starting value. The same rule applies to bin_location and notes below.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.varianceReason != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.varianceReason)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.binLocation != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.binLocation)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.notes != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.notes)
        }

        // Closes the structure opened above; without it the format does not finish writing the
        // object.
        output.endStructure(descriptor)
    }
}
