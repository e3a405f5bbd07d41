/*
 * Converts GoodsReceiptItem values to and from any kotlinx.serialization format by treating each
 * one as a structure of 35 elements, each read or written at a fixed index. The descriptor names
 * elements 0 to 34. childSerializers gives one serializer per element in that same order, and
 * deserialize and serialize use the same numbers, so all four lists must change together. Decoding
 * gathers values into locals, records which indexes arrived in two bit masks, and passes both
 * masks and all values to a GoodsReceiptItem constructor. Encoding writes every element from the
 * instance's properties in index order. The file-level Suppress silences Kotlin visibility errors
 * for members this file could not otherwise reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.ConditionalStatus as QCResult
import app.laundry.QCResultSerializer
import app.laundry.ReceiptStatus as ReceiptItemStatus
import app.laundry.ReceiptItemStatusSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor come from
 * kotlinx.serialization.internal and are marked InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
object GoodsReceiptItemSerializer : GeneratedSerializer<GoodsReceiptItem> {
    /**
     * The first argument is the serial name, and 35 is the element count, which must equal the
     * number of addElement calls below; passing this lets the descriptor obtain element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.GoodsReceiptItem", this, 35).apply {
        // The order of these calls fixes each index: id is 0, goodsReceiptId is 1, and so on up to
        // metadata at 34. Every element is marked required, so the descriptor reports none as
        // optional, even where the property type allows null.
        addElement("id", isOptional = false)
        addElement("goodsReceiptId", isOptional = false)
        addElement("productId", isOptional = false)
        addElement("purchaseOrderItemId", isOptional = false)
        addElement("orderedQuantity", isOptional = false)
        addElement("receivedQuantity", isOptional = false)
        addElement("acceptedQuantity", isOptional = false)
        addElement("rejectedQuantity", isOptional = false)
        addElement("varianceQuantity", isOptional = false)
        addElement("uom", isOptional = false)
        addElement("baseUomQuantity", isOptional = false)
        addElement("conversionFactor", isOptional = false)
        addElement("unitCost", isOptional = false)
        addElement("totalCost", isOptional = false)
        addElement("currency", isOptional = false)
        addElement("batchNumber", isOptional = false)
        // serialNumbers at index 16 is carried as a raw JsonElement, so its inner shape is not
        // checked by this serializer.
        addElement("serialNumbers", isOptional = false)
        addElement("manufactureDate", isOptional = false)
        addElement("expiryDate", isOptional = false)
        addElement("warehouseId", isOptional = false)
        addElement("binLocation", isOptional = false)
        addElement("requiresQc", isOptional = false)
        addElement("qcResult", isOptional = false)
        addElement("qcDate", isOptional = false)
        addElement("qcBy", isOptional = false)
        addElement("qcNotes", isOptional = false)
        addElement("qcParameters", isOptional = false)
        addElement("rejectionReason", isOptional = false)
        addElement("rejectionAction", isOptional = false)
        addElement("status", isOptional = false)
        addElement("stockMovementId", isOptional = false)
        addElement("isPosted", isOptional = false)
        addElement("postedAt", isOptional = false)
        addElement("notes", isOptional = false)
        // metadata is index 34, the only element whose serializer is taken from
        // GoodsReceiptItem.childSerializers rather than named in this file.
        addElement("metadata", isOptional = false)
    }

    /**
     * Returns one serializer per element in descriptor order; an entry at the wrong position would
     * make the descriptor report the wrong type for that element. Nullable properties get
     * .nullable wrappers, while serialNumbers, qcResult, qcParameters and status use plain
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 34 of this array is used; every other entry is built inline below.
        val childSerializers = GoodsReceiptItem.childSerializers
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), String.serializer(), Double.serializer().nullable, Double.serializer(), Double.serializer(), Double.serializer(), String.serializer(), String.serializer().nullable, JsonElement.serializer(), LocalDateSerializer.nullable, LocalDateSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), QCResultSerializer, LocalDateTimeSerializer.nullable, String.serializer().nullable, String.serializer().nullable, JsonElement.serializer(), String.serializer().nullable, String.serializer().nullable, ReceiptItemStatusSerializer, String.serializer().nullable, Boolean.serializer(), LocalDateTimeSerializer.nullable, String.serializer().nullable, childSerializers[34])
    }

    /**
     * Builds a GoodsReceiptItem from one structure, either by the fixed-order path when the
     * decoder allows it or by an index loop that accepts elements in any order. Both paths fill
     * the same locals and masks, so the final constructor call is the same whichever path ran.
     */
    override fun deserialize(decoder: Decoder): GoodsReceiptItem {
        val descriptor = this.descriptor
        // Opens the object; every element read below must happen between this call and
        // endStructure.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = GoodsReceiptItem.childSerializers
        // Reference locals start as null and primitives as 0.0 or false; an initial value reaches
        // the constructor only when its element never arrives, and the unset bit marks that case.
        var id: String? = null
        var goodsReceiptId: String? = null
        var productId: String? = null
        var purchaseOrderItemId: String? = null
        var orderedQuantity = 0.0
        var receivedQuantity = 0.0
        var acceptedQuantity = 0.0
        var rejectedQuantity = 0.0
        var varianceQuantity = 0.0
        var uom: String? = null
        var baseUomQuantity: Double? = null
        var conversionFactor = 0.0
        var unitCost = 0.0
        var totalCost = 0.0
        var currency: String? = null
        var batchNumber: String? = null
        var serialNumbers: JsonElement? = null
        var manufactureDate: LocalDate? = null
        var expiryDate: LocalDate? = null
        var warehouseId: String? = null
        var binLocation: String? = null
        var requiresQc = false
        // QCResult is the import alias of app.laundry.ConditionalStatus, and ReceiptItemStatus
        // below is the alias of ReceiptStatus.
        var qcResult: QCResult? = null
        var qcDate: Instant? = null
        var qcBy: String? = null
        var qcNotes: String? = null
        var qcParameters: JsonElement? = null
        var rejectionReason: String? = null
        var rejectionAction: String? = null
        var status: ReceiptItemStatus? = null
        var stockMovementId: String? = null
        var isPosted = false
        var postedAt: Instant? = null
        var notes: String? = null
        var metadata: Map<String, JsonElement?>? = null
        // Bit sets of the elements read so far; the constructor uses them to detect missing fields
        var seen0 = 0
        // seen0 holds elements 0 to 31 at bit 1 shl index, and seen1 holds elements 32 to 34 at
        // bit 1 shl (index - 32). For example, binLocation at index 20 sets 0x100000, which is 1
        // shl 20, and notes at 33 sets 0x2 in seen1.
        var seen1 = 0
        // True only when the decoder promises that all elements come in index order with none
        // skipped, so each one can be read by its index without asking which comes next.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            goodsReceiptId = compositeDecoder.decodeStringElement(descriptor, 1)
            productId = compositeDecoder.decodeStringElement(descriptor, 2)
            // On this path each element is read once, so the previous value passed to nullable and
            // serializable reads is always null.
            purchaseOrderItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            orderedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 4)
            receivedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 5)
            acceptedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 6)
            rejectedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 7)
            varianceQuantity = compositeDecoder.decodeDoubleElement(descriptor, 8)
            uom = compositeDecoder.decodeStringElement(descriptor, 9)
            baseUomQuantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), null)
            conversionFactor = compositeDecoder.decodeDoubleElement(descriptor, 11)
            unitCost = compositeDecoder.decodeDoubleElement(descriptor, 12)
            totalCost = compositeDecoder.decodeDoubleElement(descriptor, 13)
            currency = compositeDecoder.decodeStringElement(descriptor, 14)
            batchNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            serialNumbers = compositeDecoder.decodeSerializableElement(descriptor, 16, JsonElement.serializer(), null)
            manufactureDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, null)
            expiryDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, LocalDateSerializer, null)
            warehouseId = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            binLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, String.serializer(), null)
            requiresQc = compositeDecoder.decodeBooleanElement(descriptor, 21)
            // qcResult and status are read with non-nullable serializers on both paths, matching
            // their entries in childSerializers.
            qcResult = compositeDecoder.decodeSerializableElement(descriptor, 22, QCResultSerializer, null)
            qcDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, LocalDateTimeSerializer, null)
            qcBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, String.serializer(), null)
            qcNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, String.serializer(), null)
            qcParameters = compositeDecoder.decodeSerializableElement(descriptor, 26, JsonElement.serializer(), null)
            rejectionReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, String.serializer(), null)
            rejectionAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), null)
            status = compositeDecoder.decodeSerializableElement(descriptor, 29, ReceiptItemStatusSerializer, null)
            stockMovementId = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, String.serializer(), null)
            isPosted = compositeDecoder.decodeBooleanElement(descriptor, 31)
            postedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, null)
            notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, String.serializer(), null)
            // childSerializers[34] is typed KSerializer<*>, so the decoded value comes back
            // untyped and this unchecked cast narrows it to the metadata map type.
            metadata = compositeDecoder.decodeSerializableElement(descriptor, 34, childSerializers[34], null) as Map<String, JsonElement?>?
            seen0 = -1
            seen1 = 7
        } else {
            // Reads elements in whatever order the format supplies them until decodeElementIndex
            // signals the end of the structure.
            loop@ while (true) {
                // Asks the format which element comes next; -1 means no more elements remain.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@loop
                    // Each branch reads one element and ORs its bit into a mask. A repeated
                    // element sets the same bit again, and for the typed string, double and
                    // boolean reads the later value replaces the earlier one.
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 0x1
                    }
                    1 -> {
                        goodsReceiptId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen0 = seen0 or 0x2
                    }
                    2 -> {
                        productId = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen0 = seen0 or 0x4
                    }
                    3 -> {
                        // The current local is passed as the previous value, so on a repeat the
                        // child serializer receives what was read before; on the first read it is
                        // null.
                        purchaseOrderItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), purchaseOrderItemId)
                        seen0 = seen0 or 0x8
                    }
                    4 -> {
                        orderedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 4)
                        seen0 = seen0 or 0x10
                    }
                    5 -> {
                        receivedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 5)
                        seen0 = seen0 or 0x20
                    }
                    6 -> {
                        acceptedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 6)
                        seen0 = seen0 or 0x40
                    }
                    7 -> {
                        rejectedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 7)
                        seen0 = seen0 or 0x80
                    }
                    8 -> {
                        varianceQuantity = compositeDecoder.decodeDoubleElement(descriptor, 8)
                        seen0 = seen0 or 0x100
                    }
                    9 -> {
                        uom = compositeDecoder.decodeStringElement(descriptor, 9)
                        seen0 = seen0 or 0x200
                    }
                    10 -> {
                        baseUomQuantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), baseUomQuantity)
                        seen0 = seen0 or 0x400
                    }
                    11 -> {
                        conversionFactor = compositeDecoder.decodeDoubleElement(descriptor, 11)
                        seen0 = seen0 or 0x800
                    }
                    12 -> {
                        unitCost = compositeDecoder.decodeDoubleElement(descriptor, 12)
                        seen0 = seen0 or 0x1000
                    }
                    13 -> {
                        totalCost = compositeDecoder.decodeDoubleElement(descriptor, 13)
                        seen0 = seen0 or 0x2000
                    }
                    14 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor, 14)
                        seen0 = seen0 or 0x4000
                    }
                    15 -> {
                        batchNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), batchNumber)
                        seen0 = seen0 or 0x8000
                    }
                    16 -> {
                        serialNumbers = compositeDecoder.decodeSerializableElement(descriptor, 16, JsonElement.serializer(), serialNumbers)
                        seen0 = seen0 or 0x10000
                    }
                    17 -> {
                        manufactureDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, manufactureDate)
                        seen0 = seen0 or 0x20000
                    }
                    18 -> {
                        expiryDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, LocalDateSerializer, expiryDate)
                        seen0 = seen0 or 0x40000
                    }
                    19 -> {
                        warehouseId = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), warehouseId)
                        seen0 = seen0 or 0x80000
                    }
                    20 -> {
                        binLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, String.serializer(), binLocation)
                        seen0 = seen0 or 0x100000
                    }
                    21 -> {
                        requiresQc = compositeDecoder.decodeBooleanElement(descriptor, 21)
                        seen0 = seen0 or 0x200000
                    }
                    22 -> {
                        qcResult = compositeDecoder.decodeSerializableElement(descriptor, 22, QCResultSerializer, qcResult)
                        seen0 = seen0 or 0x400000
                    }
                    23 -> {
                        qcDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, LocalDateTimeSerializer, qcDate)
                        seen0 = seen0 or 0x800000
                    }
                    24 -> {
                        qcBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, String.serializer(), qcBy)
                        seen0 = seen0 or 0x1000000
                    }
                    25 -> {
                        qcNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, String.serializer(), qcNotes)
                        seen0 = seen0 or 0x2000000
                    }
                    26 -> {
                        qcParameters = compositeDecoder.decodeSerializableElement(descriptor, 26, JsonElement.serializer(), qcParameters)
                        seen0 = seen0 or 0x4000000
                    }
                    27 -> {
                        rejectionReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, String.serializer(), rejectionReason)
                        seen0 = seen0 or 0x8000000
                    }
                    28 -> {
                        rejectionAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), rejectionAction)
                        seen0 = seen0 or 0x10000000
                    }
                    29 -> {
                        status = compositeDecoder.decodeSerializableElement(descriptor, 29, ReceiptItemStatusSerializer, status)
                        seen0 = seen0 or 0x20000000
                    }
                    30 -> {
                        stockMovementId = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, String.serializer(), stockMovementId)
                        seen0 = seen0 or 0x40000000
                    }
                    31 -> {
                        isPosted = compositeDecoder.decodeBooleanElement(descriptor, 31)
                        // Bit 31 is the sign bit of Int, written as Int.MIN_VALUE because the
                        // literal 0x80000000 is too large for an Int.
                        seen0 = seen0 or Int.MIN_VALUE
                    }
                    32 -> {
                        postedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, postedAt)
                        // From index 32 on, bits go into seen1 and restart at 0x1, since seen0 has
                        // no bits left.
                        seen1 = seen1 or 0x1
                    }
                    33 -> {
                        notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, String.serializer(), notes)
                        seen1 = seen1 or 0x2
                    }
                    // Index 34 is the last element; any other index the format returns falls to
                    // the else branch and throws UnknownFieldException.
                    34 -> {
                        metadata = compositeDecoder.decodeSerializableElement(descriptor, 34, childSerializers[34], metadata) as Map<String, JsonElement?>?
                        seen1 = seen1 or 0x4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure; it must run before returning so the
        // format can finish consuming the object.
        compositeDecoder.endStructure(descriptor)
        // The two masks come first, then the 35 values in element index order. This must match the
        // constructor's parameter order, because many neighbours share a type, such as the Double
        // quantities and the String ids, so a swap would still compile but fill the wrong fields.
        return GoodsReceiptItem(seen0, seen1, id, goodsReceiptId, productId, purchaseOrderItemId, orderedQuantity, receivedQuantity, acceptedQuantity, rejectedQuantity, varianceQuantity, uom, baseUomQuantity, conversionFactor, unitCost, totalCost, currency, batchNumber, serialNumbers, manufactureDate, expiryDate, warehouseId, binLocation, requiresQc, qcResult, qcDate, qcBy, qcNotes, qcParameters, rejectionReason, rejectionAction, status, stockMovementId, isPosted, postedAt, notes, metadata)
    }

    /**
     * Writes all 35 elements in index order on every call. There is no shouldEncodeElementDefault
     * check, so no element is left out for holding a default, and null properties are passed to
     * encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: GoodsReceiptItem) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Fetched only for metadata at index 34.
        val childSerializers = GoodsReceiptItem.childSerializers
        // Each index here must match the one used when decoding, or a round trip would put values
        // into the wrong properties.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.goodsReceiptId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.productId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.purchaseOrderItemId)
        compositeEncoder.encodeDoubleElement(descriptor, 4, value.orderedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 5, value.receivedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 6, value.acceptedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 7, value.rejectedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 8, value.varianceQuantity)
        compositeEncoder.encodeStringElement(descriptor, 9, value.uom)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.baseUomQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 11, value.conversionFactor)
        compositeEncoder.encodeDoubleElement(descriptor, 12, value.unitCost)
        compositeEncoder.encodeDoubleElement(descriptor, 13, value.totalCost)
        compositeEncoder.encodeStringElement(descriptor, 14, value.currency)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.batchNumber)
        // serialNumbers and qcParameters are written as plain JsonElement values, without nullable
        // wrappers, as in childSerializers.
        compositeEncoder.encodeSerializableElement(descriptor, 16, JsonElement.serializer(), value.serialNumbers)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, value.manufactureDate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 18, LocalDateSerializer, value.expiryDate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.warehouseId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.binLocation)
        compositeEncoder.encodeBooleanElement(descriptor, 21, value.requiresQc)
        compositeEncoder.encodeSerializableElement(descriptor, 22, QCResultSerializer, value.qcResult)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 23, LocalDateTimeSerializer, value.qcDate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.qcBy)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.qcNotes)
        compositeEncoder.encodeSerializableElement(descriptor, 26, JsonElement.serializer(), value.qcParameters)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.rejectionReason)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.rejectionAction)
        compositeEncoder.encodeSerializableElement(descriptor, 29, ReceiptItemStatusSerializer, value.status)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.stockMovementId)
        compositeEncoder.encodeBooleanElement(descriptor, 31, value.isPosted)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, value.postedAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.notes)
        // The unchecked cast narrows the KSerializer<*> from childSerializers to the map type so
        // that value.metadata can be passed to it.
        compositeEncoder.encodeSerializableElement(descriptor, 34, childSerializers[34] as KSerializer<Map<String, JsonElement?>>, value.metadata)
        // Closes the structure opened by beginStructure, completing the encoded object.
        compositeEncoder.endStructure(descriptor)
    }
}
