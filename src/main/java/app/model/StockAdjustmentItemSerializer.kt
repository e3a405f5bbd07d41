/*
 * Converts StockAdjustmentItem values to and from a kotlinx.serialization format by listing its 24
 * elements in one fixed index order. The descriptor names each element, childSerializers supplies
 * the serializer for each index, and deserialize and serialize address elements by the same
 * indices 0 to 23, so all four must change together. Decoding either reads every element in order
 * when the format allows it, or loops over the indices the decoder reports while recording each
 * one in a bitmask. It then refuses to build the item unless all 24 bits are set. The file-level
 * opt-in and suppressions let the code reference the library's internal descriptor class and its
 * missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.UnitOfMeasure
import app.laundry.UnitOfMeasureSerializer
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Singleton serializer. Because it implements GeneratedSerializer, it must provide
 * childSerializers in addition to descriptor, serialize and deserialize.
 */
object StockAdjustmentItemSerializer : GeneratedSerializer<StockAdjustmentItem> {
    /**
     * The count 24 passed to the constructor must equal the number of addElement calls. Each
     * element's position in this list is the index used throughout this object. Passing this lets
     * the descriptor take element descriptors from childSerializers by index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.StockAdjustmentItem", this, 24).apply {
            // Every element is marked non-optional, so input that lacks any of them ends in the
            // missing-field exception in deserialize instead of falling back to a default.
            addElement("id", isOptional = false)
            addElement("adjustmentId", isOptional = false)
            addElement("providerId", isOptional = false)
            addElement("lineNumber", isOptional = false)
            addElement("productId", isOptional = false)
            addElement("stockId", isOptional = false)
            addElement("batchId", isOptional = false)
            addElement("batchNumber", isOptional = false)
            addElement("expiryDate", isOptional = false)
            addElement("uom", isOptional = false)
            addElement("systemQuantity", isOptional = false)
            addElement("countedQuantity", isOptional = false)
            addElement("varianceQuantity", isOptional = false)
            addElement("currency", isOptional = false)
            addElement("unitCost", isOptional = false)
            addElement("systemValue", isOptional = false)
            addElement("adjustmentValue", isOptional = false)
            addElement("varianceReason", isOptional = false)
            addElement("binLocation", isOptional = false)
            addElement("isPosted", isOptional = false)
            addElement("movementId", isOptional = false)
            addElement("notes", isOptional = false)
            // data and metadata are required like the rest, so both keys must be present in the
            // input even when their content is empty.
            addElement("data", isOptional = false)
            addElement("metadata", isOptional = false)
        }

    /**
     * Entry i serves element i of the descriptor, so the order must match the addElement list. The
     * nullable wrappers mark the six nullable strings and expiryDate as accepting null, while uom,
     * data and metadata must be non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 23 takes its entry from StockAdjustmentItem.typeSerializers, and deserialize and
        // serialize use that same entry, so metadata is handled by one serializer in all three
        // places.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            LocalDateSerializer.nullable,
            UnitOfMeasureSerializer,
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            JsonElementSerializer,
            StockAdjustmentItem.typeSerializers[23]
        )
    }

    /**
     * The casts of typeSerializers[23] to KSerializer<Map<String, JsonElement?>> are not checked at
     * runtime because of type erasure. If that entry produced another type, the failure would show
     * up later as a ClassCastException, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StockAdjustmentItem {
        // These starting values only satisfy definite assignment. None of them reaches the
        // constructor, because construction runs only after the seen mask shows that every element
        // was decoded.
        var id: String = ""
        var adjustmentId: String = ""
        var providerId: String = ""
        var lineNumber: Int = 0
        var productId: String = ""
        var stockId: String = ""
        var batchId: String? = null
        var batchNumber: String? = null
        var expiryDate: LocalDate? = null
        // uom, data and metadata start as null even though the item needs non-null values. The !!
        // at construction relies on the seen check having confirmed that each was assigned.
        var uom: UnitOfMeasure? = null
        var systemQuantity: Double = 0.0
        var countedQuantity: Double = 0.0
        var varianceQuantity: Double = 0.0
        var currency: String = ""
        var unitCost: Double = 0.0
        var systemValue: Double = 0.0
        var adjustmentValue: Double = 0.0
        var varianceReason: String? = null
        var binLocation: String? = null
        var isPosted: Boolean = false
        var movementId: String? = null
        var notes: String? = null
        var data: JsonElement? = null
        var metadata: Map<String, JsonElement?>? = null
        // One bit per element index that has been read
        var seen = 0
        // decodeStructure calls beginStructure before the block and endStructure after it, so the
        // decoder is left positioned after this item when the block completes.
        decoder.decodeStructure(descriptor = descriptor) {
            // decodeSequentially is true only for formats that promise every element in
            // declaration order with none left out. This branch therefore reads indices 0 to 23
            // straight through without asking the decoder which element comes next.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                adjustmentId = decodeStringElement(descriptor, 1)
                providerId = decodeStringElement(descriptor, 2)
                lineNumber = decodeIntElement(descriptor, 3)
                productId = decodeStringElement(descriptor, 4)
                stockId = decodeStringElement(descriptor, 5)
                // previousValue is null because in this branch each element is read exactly once.
                batchId = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                batchNumber = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 7,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                expiryDate = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 8,
                    deserializer = LocalDateSerializer,
                    previousValue = null
                )
                // The non-nullable decode returns a UnitOfMeasure, so uom is never set to null by
                // this line.
                uom = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 9,
                    deserializer = UnitOfMeasureSerializer,
                    previousValue = null

                )
                systemQuantity = decodeDoubleElement(descriptor, 10)
                countedQuantity = decodeDoubleElement(descriptor, 11)
                varianceQuantity = decodeDoubleElement(descriptor, 12)
                currency = decodeStringElement(descriptor, 13)
                unitCost = decodeDoubleElement(descriptor, 14)
                systemValue = decodeDoubleElement(descriptor, 15)
                adjustmentValue = decodeDoubleElement(descriptor, 16)
                varianceReason = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 17,
                    deserializer = String.serializer(),
                    previousValue = null

                )
                binLocation = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 18,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                isPosted = decodeBooleanElement(descriptor, 19)
                movementId = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 20,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                notes = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 21,
                    deserializer = String.serializer(),
                    previousValue = null
                )
                // JsonElementSerializer accepts any JSON value. A JSON null arrives as a
                // JsonElement, not as a Kotlin null. This serializer works only with the Json
                // format's decoder, which ties the whole item to Json.
                data = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 22,
                    deserializer = JsonElementSerializer,
                    previousValue = null
                )
                // Same typeSerializers entry as childSerializers index 23, so metadata is read
                // with the serializer the descriptor advertises.
                metadata = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 23,
                    deserializer = StockAdjustmentItem.typeSerializers[23] as KSerializer<Map<String, JsonElement?>>,
                    previousValue = null

                )
                // 0xFFFFFF has the low 24 bits set, one for each element 0 to 23. Marking all of
                // them as seen lets this branch pass the missing-field check below.
                seen = 0xFFFFFF
            } else {
                // Path for formats that supply elements in any order and may repeat or omit them.
                // Each pass asks for the next index and reads that element with the matching
                // decode call.
                while (true) {
                    val index = decodeElementIndex(descriptor = descriptor)
                    when (index) {
                        // DECODE_DONE only means the decoder has no more elements. It does not
                        // mean that all 24 were seen, which is checked after the structure closes.
                        CompositeDecoder.Companion.DECODE_DONE -> break
                        0 -> id = decodeStringElement(descriptor, 0)
                        1 -> adjustmentId = decodeStringElement(descriptor, 1)
                        2 -> providerId = decodeStringElement(descriptor, 2)
                        3 -> lineNumber = decodeIntElement(descriptor, 3)
                        4 -> productId = decodeStringElement(descriptor, 4)
                        5 -> stockId = decodeStringElement(descriptor, 5)
                        // The current value is passed as previousValue so a format can combine a
                        // repeated element with what was already read. When an index arrives
                        // twice, the value from the later read is the one kept.
                        6 -> batchId = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = String.serializer(),
                            previousValue = batchId
                        )

                        7 -> batchNumber = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = String.serializer(),
                            previousValue = batchNumber
                        )

                        8 -> expiryDate = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = LocalDateSerializer,
                            previousValue = expiryDate
                        )

                        // uom is read with the non-nullable decode here too, so once bit 9 is set
                        // it holds a non-null value.
                        9 -> uom = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = UnitOfMeasureSerializer,
                            previousValue = uom
                        )
                        10 -> systemQuantity = decodeDoubleElement(descriptor, 10)
                        11 -> countedQuantity = decodeDoubleElement(descriptor, 11)
                        12 -> varianceQuantity = decodeDoubleElement(descriptor, 12)
                        13 -> currency = decodeStringElement(descriptor, 13)
                        14 -> unitCost = decodeDoubleElement(descriptor, 14)
                        15 -> systemValue = decodeDoubleElement(descriptor, 15)
                        16 -> adjustmentValue = decodeDoubleElement(descriptor, 16)
                        17 -> varianceReason = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 17,
                            deserializer = String.serializer(),
                            previousValue = varianceReason
                        )

                        18 -> binLocation = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 18,
                            deserializer = String.serializer(),
                            previousValue = binLocation
                        )

                        19 -> isPosted = decodeBooleanElement(descriptor, 19)
                        20 -> movementId = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 20,
                            deserializer = String.serializer(),
                            previousValue = movementId
                        )

                        21 -> notes = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 21,
                            deserializer = String.serializer(),
                            previousValue = notes
                        )

                        22 -> data = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 22,
                            deserializer = JsonElementSerializer,
                            previousValue = data
                        )

                        // The unchecked cast matches the one in the sequential branch. A repeated
                        // metadata element passes the map read so far as previousValue.
                        23 -> metadata = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 23,
                            deserializer = StockAdjustmentItem.typeSerializers[23] as KSerializer<Map<String, JsonElement?>>,
                            previousValue = metadata

                        )

                        else -> throw UnknownFieldException(index)
                    }
                    // Sets the bit for this index. For example, after reading only id (0) and
                    // lineNumber (3), seen is 0b1001 = 9. A repeated element sets a bit that is
                    // already set, so seen does not change. Any index outside 0 to 23 has already
                    // thrown, so the shift always fits in an Int.
                    seen = seen or (1 shl index)
                }
            }
        }

        // Every element is required
        if (seen != 0xFFFFFF) {
            // Reports every element whose bit is set in 0xFFFFFF but clear in seen, taking the
            // names from the descriptor. For example, if only bit 9 is clear, uom is reported.
            // Because it throws, construction never runs with placeholder values.
            throwMissingFieldException(seen, 0xFFFFFF, descriptor)
        }

        // Arguments are passed by name, so the constructor's parameter order need not match the
        // element indices. Once the mask check passes, each !! holds, because uom, data and
        // metadata were each assigned by a non-nullable decode.
        return StockAdjustmentItem(
            id = id,
            adjustmentId = adjustmentId,
            providerId = providerId,
            lineNumber = lineNumber,
            productId = productId,
            stockId = stockId,
            batchId = batchId,
            batchNumber = batchNumber,
            expiryDate = expiryDate,
            uom = uom!!,
            systemQuantity = systemQuantity,
            countedQuantity = countedQuantity,
            varianceQuantity = varianceQuantity,
            currency = currency,
            unitCost = unitCost,
            systemValue = systemValue,
            adjustmentValue = adjustmentValue,
            varianceReason = varianceReason,
            binLocation = binLocation,
            isPosted = isPosted,
            movementId = movementId,
            notes = notes,
            data = data!!,
            metadata = metadata!!
        )
    }

    /**
     * serialize writes all 24 elements in index order on every call and skips none of them itself.
     * Any omission of nulls or defaults is left to the encoder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: StockAdjustmentItem) {
        // One String serializer instance is shared by the six nullable string elements at indices
        // 6, 7, 17, 18, 20 and 21.
        val stringCustomSerializer = String.serializer()
        // encodeStructure opens the structure with beginStructure and closes it with endStructure
        // once every element has been written.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
            encodeStringElement(descriptor = descriptor, index = 1, value = value.adjustmentId)
            encodeStringElement(descriptor = descriptor, index = 2, value = value.providerId)
            encodeIntElement(descriptor = descriptor, index = 3, value = value.lineNumber)
            encodeStringElement(descriptor = descriptor, index = 4, value = value.productId)
            encodeStringElement(descriptor = descriptor, index = 5, value = value.stockId)
            // A null batchId is handed to the encoder as null rather than skipped here, so element
            // 6 is always passed to the encoder.
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = stringCustomSerializer,
                value = value.batchId
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = stringCustomSerializer,
                value = value.batchNumber
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = LocalDateSerializer,
                value = value.expiryDate
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = UnitOfMeasureSerializer,
                value = value.uom
            )
            // Quantities and money amounts are written as plain doubles. Nothing here checks that
            // varianceQuantity equals countedQuantity minus systemQuantity, or that the values
            // agree with unitCost.
            encodeDoubleElement(descriptor = descriptor, index = 10, value = value.systemQuantity)
            encodeDoubleElement(descriptor = descriptor, index = 11, value = value.countedQuantity)
            encodeDoubleElement(descriptor = descriptor, index = 12, value = value.varianceQuantity)
            // currency is written as a plain string and is not checked against any list of codes.
            encodeStringElement(descriptor = descriptor, index = 13, value = value.currency)
            encodeDoubleElement(descriptor = descriptor, index = 14, value = value.unitCost)
            encodeDoubleElement(descriptor = descriptor, index = 15, value = value.systemValue)
            encodeDoubleElement(descriptor = descriptor, index = 16, value = value.adjustmentValue)
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 17,
                serializer = stringCustomSerializer,
                value = value.varianceReason
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 18,
                serializer = stringCustomSerializer,
                value = value.binLocation
            )
            // isPosted is always written, including when it is false.
            encodeBooleanElement(descriptor = descriptor, index = 19, value = value.isPosted)
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 20,
                serializer = stringCustomSerializer,
                value = value.movementId
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 21,
                serializer = stringCustomSerializer,
                value = value.notes
            )
            // JsonElementSerializer writes data through the Json encoder, so serializing with any
            // other format fails at this element.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 22,
                serializer = JsonElementSerializer,
                value = value.data
            )
            // Uses the same typeSerializers entry as childSerializers and deserialize, so metadata
            // written here is read back by the matching decode.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 23,
                serializer = StockAdjustmentItem.typeSerializers[23] as KSerializer<Map<String, JsonElement?>>,
                value = value.metadata
            )
        }
    }
}
