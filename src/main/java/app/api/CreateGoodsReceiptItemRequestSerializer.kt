/*
 * Converts CreateGoodsReceiptItemRequest to and from any kotlinx.serialization format as a
 * structure of 33 elements whose keys are set by the descriptor built in the init block. The
 * descriptor, childSerializers and the index arguments in deserialize and serialize all share one
 * element order, 0 for goods_receipt_id through 32 for notes. Adding, removing or moving an
 * element means changing all four places together. Decoding gathers values into locals, records in
 * two Int bit masks which indices were read, and passes the masks and values to the class
 * constructor. Encoding writes each element by index and leaves out null nullable elements unless
 * the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.api

import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

/**
 * A singleton, so the descriptor is built once in init and shared by every decode and encode call;
 * through GeneratedSerializer, formats can also ask childSerializers for each element's
 * serializer.
 */
object CreateGoodsReceiptItemRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<CreateGoodsReceiptItemRequest> {
    /**
     * Assigned once, at the end of init; this same object is the first argument to every
     * beginStructure, decode*Element, encode*Element and endStructure call below.
     */
    override val `descriptor`: SerialDescriptor
    init {
        val serialName: String = "com.bersihir.infrastructure.bersihir.api.CreateGoodsReceiptItemRequest"
        val `serializer`: GeneratedSerializer<CreateGoodsReceiptItemRequest> = this@CreateGoodsReceiptItemRequestSerializer
        // Must equal the number of addElement calls below, which is 33; the descriptor is sized
        // from this count.
        val elementsCount: Int = 33
        // Passing this serializer links the descriptor to childSerializers, so each element's type
        // comes from the array entry at the same position.
        val result: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(serialName, `serializer`, elementsCount)
        // The second argument is isOptional: it is false here and for product_id and uom (indices
        // 0, 1 and 8), and true for the other thirty elements. The name given is the key that is
        // read and written, so goodsReceiptId appears as goods_receipt_id.
        result.addElement("goods_receipt_id", false)
        result.addElement("product_id", false)
        result.addElement("purchase_order_item_id", true)
        result.addElement("ordered_quantity", true)
        result.addElement("received_quantity", true)
        result.addElement("accepted_quantity", true)
        result.addElement("rejected_quantity", true)
        result.addElement("variance_quantity", true)
        // uom is the third and last element marked as not optional.
        result.addElement("uom", false)
        result.addElement("base_uom_quantity", true)
        result.addElement("conversion_factor", true)
        result.addElement("unit_cost", true)
        result.addElement("total_cost", true)
        result.addElement("currency", true)
        result.addElement("batch_number", true)
        result.addElement("serial_numbers", true)
        result.addElement("manufacture_date", true)
        result.addElement("expiry_date", true)
        result.addElement("warehouse_id", true)
        result.addElement("bin_location", true)
        result.addElement("requires_qc", true)
        result.addElement("qc_result", true)
        result.addElement("qc_date", true)
        result.addElement("qc_by", true)
        result.addElement("qc_notes", true)
        result.addElement("qc_parameters", true)
        result.addElement("rejection_reason", true)
        result.addElement("rejection_action", true)
        result.addElement("status", true)
        result.addElement("stock_movement_id", true)
        result.addElement("is_posted", true)
        result.addElement("posted_at", true)
        result.addElement("notes", true)
        descriptor = result
    }

    /**
     * Entry i is the serializer for element i. For example, index 2 (purchase_order_item_id) is
     * StringSerializer.nullable, index 9 (base_uom_quantity) is DoubleSerializer.nullable, index
     * 15 is JsonArraySerializer and index 25 is JsonObjectSerializer. Reordering this array
     * without changing the descriptor would attach element types to the wrong keys.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer.nullable, DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, StringSerializer, DoubleSerializer.nullable, DoubleSerializer, DoubleSerializer, DoubleSerializer, StringSerializer, StringSerializer.nullable, JsonArraySerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, JsonObjectSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable)

    /**
     * Reads one structure and builds the request with the constructor that takes two seen-element
     * masks followed by all 33 values in element order. decodeSequentially decides whether the
     * input is read in strict index order or key by key.
     */
    override fun deserialize(decoder: Decoder): CreateGoodsReceiptItemRequest {
        // Must be paired with endStructure once the last element is read; every decode*Element
        // call in between goes through this composite decoder, not through the outer one.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Declared without values, so each branch below must assign every local; the nullable
        // types let the keyed branch start at null for elements the input may never contain.
        var goodsReceiptId: String?
        var productId: String?
        var purchaseOrderItemId: String?
        var orderedQuantity: Double
        var receivedQuantity: Double
        var acceptedQuantity: Double
        var rejectedQuantity: Double
        var varianceQuantity: Double
        var uom: String?
        var baseUomQuantity: Double?
        var conversionFactor: Double
        var unitCost: Double
        var totalCost: Double
        var currency: String?
        var batchNumber: String?
        var serialNumbers: JsonArray?
        var manufactureDate: String?
        var expiryDate: String?
        var warehouseId: String?
        var binLocation: String?
        var requiresQc: Boolean
        var qcResult: String?
        var qcDate: String?
        var qcBy: String?
        var qcNotes: String?
        var qcParameters: JsonObject?
        var rejectionReason: String?
        var rejectionAction: String?
        var status: String?
        var stockMovementId: String?
        var isPosted: Boolean
        var postedAt: String?
        var notes: String?
        // Seen-element masks: elements 0..31 go into the first, element 32 into the second.
        val bitMask0: Int
        val bitMask1: Int
        // True only when the decoder promises that all elements arrive in index order, so each one
        // is read directly by index without calling decodeElementIndex; otherwise the keyed loop
        // in the else branch runs.
        if (compositeDecoder.decodeSequentially()) {
            goodsReceiptId = compositeDecoder.decodeStringElement(descriptor, 0)
            productId = compositeDecoder.decodeStringElement(descriptor, 1)
            // Nullable elements go through decodeNullableSerializableElement, which accepts an
            // explicit null in the input; the previous value passed is null because nothing has
            // been read yet.
            purchaseOrderItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            orderedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 3)
            receivedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 4)
            acceptedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 5)
            rejectedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 6)
            varianceQuantity = compositeDecoder.decodeDoubleElement(descriptor, 7)
            uom = compositeDecoder.decodeStringElement(descriptor, 8)
            // Index 9 is the only double read through the nullable path with DoubleSerializer, so
            // it is the only numeric element that can decode to null.
            baseUomQuantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, null)
            conversionFactor = compositeDecoder.decodeDoubleElement(descriptor, 10)
            unitCost = compositeDecoder.decodeDoubleElement(descriptor, 11)
            totalCost = compositeDecoder.decodeDoubleElement(descriptor, 12)
            currency = compositeDecoder.decodeStringElement(descriptor, 13)
            batchNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            // Elements 15 and 25 are decoded whole by JsonArraySerializer and
            // JsonObjectSerializer, so their contents are kept as a JsonArray and a JsonObject
            // with no further typing.
            serialNumbers = compositeDecoder.decodeSerializableElement(descriptor, 15, JsonArraySerializer, null)
            manufactureDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            expiryDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            warehouseId = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            binLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            requiresQc = compositeDecoder.decodeBooleanElement(descriptor, 20)
            qcResult = compositeDecoder.decodeStringElement(descriptor, 21)
            qcDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer, null)
            qcBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer, null)
            qcNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer, null)
            qcParameters = compositeDecoder.decodeSerializableElement(descriptor, 25, JsonObjectSerializer, null)
            rejectionReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer, null)
            rejectionAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer, null)
            status = compositeDecoder.decodeStringElement(descriptor, 28)
            stockMovementId = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer, null)
            isPosted = compositeDecoder.decodeBooleanElement(descriptor, 30)
            postedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, StringSerializer, null)
            notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, StringSerializer, null)
            // Every element was read on this path, so all 32 bits of the first mask are set; -1 is
            // the Int with every bit set in two's complement.
            bitMask0 = -1
            // The second mask uses only bit 0, for element 32 (notes); 1 marks that element as
            // read.
            bitMask1 = 1
        } else {
            // These are the starting values for the keyed path: null for object types, 0.0 for
            // doubles and false for booleans. They remain for any element the input omits, and the
            // masks then show that the element was not read.
            goodsReceiptId = null
            productId = null
            purchaseOrderItemId = null
            orderedQuantity = 0.0
            receivedQuantity = 0.0
            acceptedQuantity = 0.0
            rejectedQuantity = 0.0
            varianceQuantity = 0.0
            uom = null
            baseUomQuantity = null
            conversionFactor = 0.0
            unitCost = 0.0
            totalCost = 0.0
            currency = null
            batchNumber = null
            serialNumbers = null
            manufactureDate = null
            expiryDate = null
            warehouseId = null
            binLocation = null
            requiresQc = false
            qcResult = null
            qcDate = null
            qcBy = null
            qcNotes = null
            qcParameters = null
            rejectionReason = null
            rejectionAction = null
            status = null
            stockMovementId = null
            isPosted = false
            postedAt = null
            notes = null
            // These fields collect one bit per element actually read: bit i of the first field for
            // index i from 0 to 31, and bit 0 of the second field for index 32.
            var bitField0: Int = 0
            var bitField1: Int = 0
            // Stays true until decodeElementIndex reports the end of the structure.
            var flag: Boolean = true
            while (flag) {
                // Gives the index of the next element present, in the order the input holds them.
                // If an index comes back twice, the later value overwrites the earlier one, and
                // the earlier value is passed as previousValue for nullable and JSON elements.
                val index: Int = compositeDecoder.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index outside 0..32,
                // including UNKNOWN_NAME (-3), reaches the else branch and throws
                // UnknownFieldException.
                when (index) {
                    -1 -> {
                        flag = false
                    }
                    0 -> {
                        goodsReceiptId = compositeDecoder.decodeStringElement(descriptor, 0)
                        // The mask bit equals 1 shl index: index 0 sets 1, index 9 sets 512 and
                        // index 20 sets 1048576. Every literal below follows this rule, so an
                        // element added at index i must OR in 1 shl i.
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        productId = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        // The current value is passed as previousValue; with StringSerializer a
                        // repeated key simply replaces the earlier string.
                        purchaseOrderItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, purchaseOrderItemId)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        orderedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 3)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        receivedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 4)
                        bitField0 = bitField0 or 16
                    }
                    5 -> {
                        acceptedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 5)
                        bitField0 = bitField0 or 32
                    }
                    6 -> {
                        rejectedQuantity = compositeDecoder.decodeDoubleElement(descriptor, 6)
                        bitField0 = bitField0 or 64
                    }
                    7 -> {
                        varianceQuantity = compositeDecoder.decodeDoubleElement(descriptor, 7)
                        bitField0 = bitField0 or 128
                    }
                    8 -> {
                        uom = compositeDecoder.decodeStringElement(descriptor, 8)
                        bitField0 = bitField0 or 256
                    }
                    9 -> {
                        baseUomQuantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, baseUomQuantity)
                        bitField0 = bitField0 or 512
                    }
                    10 -> {
                        conversionFactor = compositeDecoder.decodeDoubleElement(descriptor, 10)
                        bitField0 = bitField0 or 1024
                    }
                    11 -> {
                        unitCost = compositeDecoder.decodeDoubleElement(descriptor, 11)
                        bitField0 = bitField0 or 2048
                    }
                    12 -> {
                        totalCost = compositeDecoder.decodeDoubleElement(descriptor, 12)
                        bitField0 = bitField0 or 4096
                    }
                    13 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor, 13)
                        bitField0 = bitField0 or 8192
                    }
                    14 -> {
                        batchNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, batchNumber)
                        bitField0 = bitField0 or 16384
                    }
                    15 -> {
                        // Read with the non-nullable decodeSerializableElement while the local is
                        // nullable, so the local is left null only when key 15 is absent.
                        serialNumbers = compositeDecoder.decodeSerializableElement(descriptor, 15, JsonArraySerializer, serialNumbers)
                        bitField0 = bitField0 or 32768
                    }
                    16 -> {
                        manufactureDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, manufactureDate)
                        bitField0 = bitField0 or 65536
                    }
                    17 -> {
                        expiryDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, expiryDate)
                        bitField0 = bitField0 or 131072
                    }
                    18 -> {
                        warehouseId = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, warehouseId)
                        bitField0 = bitField0 or 262144
                    }
                    19 -> {
                        binLocation = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, binLocation)
                        bitField0 = bitField0 or 524288
                    }
                    20 -> {
                        requiresQc = compositeDecoder.decodeBooleanElement(descriptor, 20)
                        bitField0 = bitField0 or 1048576
                    }
                    21 -> {
                        qcResult = compositeDecoder.decodeStringElement(descriptor, 21)
                        bitField0 = bitField0 or 2097152
                    }
                    22 -> {
                        qcDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer, qcDate)
                        bitField0 = bitField0 or 4194304
                    }
                    23 -> {
                        qcBy = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer, qcBy)
                        bitField0 = bitField0 or 8388608
                    }
                    24 -> {
                        qcNotes = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer, qcNotes)
                        bitField0 = bitField0 or 16777216
                    }
                    25 -> {
                        qcParameters = compositeDecoder.decodeSerializableElement(descriptor, 25, JsonObjectSerializer, qcParameters)
                        bitField0 = bitField0 or 33554432
                    }
                    26 -> {
                        rejectionReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer, rejectionReason)
                        bitField0 = bitField0 or 67108864
                    }
                    27 -> {
                        rejectionAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer, rejectionAction)
                        bitField0 = bitField0 or 134217728
                    }
                    28 -> {
                        status = compositeDecoder.decodeStringElement(descriptor, 28)
                        bitField0 = bitField0 or 268435456
                    }
                    29 -> {
                        stockMovementId = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer, stockMovementId)
                        bitField0 = bitField0 or 536870912
                    }
                    30 -> {
                        isPosted = compositeDecoder.decodeBooleanElement(descriptor, 30)
                        bitField0 = bitField0 or 1073741824
                    }
                    31 -> {
                        postedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, StringSerializer, postedAt)
                        // Bit 31 is the sign bit, so 1 shl 31 gives Int.MIN_VALUE. Once elements 0
                        // to 31 have all been read, bitField0 equals -1, the same value the
                        // sequential path sets.
                        bitField0 = bitField0 or Int.MIN_VALUE
                    }
                    32 -> {
                        notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, StringSerializer, notes)
                        // Only one element uses the second mask, so the bit is assigned directly
                        // rather than OR-ed in.
                        bitField1 = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Both masks are copied out so the constructor receives the same kind of data from
            // either branch.
            bitMask0 = bitField0
            bitMask1 = bitField1
        }
        // Runs on both paths after the last element; it pairs with beginStructure so the outer
        // decoder can continue past this object.
        compositeDecoder.endStructure(descriptor)
        // The masks come first, then the 33 values in descriptor order. Swapping two values of the
        // same type would still compile but assign them to the wrong properties; for example,
        // orderedQuantity and receivedQuantity are both Double.
        return CreateGoodsReceiptItemRequest(bitMask0, bitMask1, goodsReceiptId, productId, purchaseOrderItemId, orderedQuantity, receivedQuantity, acceptedQuantity, rejectedQuantity, varianceQuantity, uom, baseUomQuantity, conversionFactor, unitCost, totalCost, currency, batchNumber, serialNumbers, manufactureDate, expiryDate, warehouseId, binLocation, requiresQc, qcResult, qcDate, qcBy, qcNotes, qcParameters, rejectionReason, rejectionAction, status, stockMovementId, isPosted, postedAt, notes)
    }

    /**
     * Writes elements in index order, 0 to 32, with the same index numbers that deserialize uses,
     * so its output can be read back by either decoding branch.
     */
    override fun serialize(encoder: Encoder, value: CreateGoodsReceiptItemRequest) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Elements with non-nullable serializers are always written: goods_receipt_id, product_id,
        // uom, every double except index 9, both booleans, currency, qc_result, status and the two
        // JSON elements.
        compositeEncoder.encodeStringElement(descriptor, 0, value.goodsReceiptId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.productId)
        // A nullable element is skipped only when its value is null and shouldEncodeElementDefault
        // returns false. A non-null value is always written, and so is null when the encoder asks
        // for defaults. For example, purchaseOrderItemId = null produces no purchase_order_item_id
        // key when the format leaves defaults out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.purchaseOrderItemId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, `value`.purchaseOrderItemId)
        }
        // Quantities, the conversion factor and the costs are written unconditionally, so 0.0
        // still appears in the output.
        compositeEncoder.encodeDoubleElement(descriptor, 3, value.orderedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 4, value.receivedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 5, value.acceptedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 6, value.rejectedQuantity)
        compositeEncoder.encodeDoubleElement(descriptor, 7, value.varianceQuantity)
        compositeEncoder.encodeStringElement(descriptor, 8, value.uom)
        // Index 9 is the only double that can be left out, because it is the only nullable one.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || `value`.baseUomQuantity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, `value`.baseUomQuantity)
        }
        compositeEncoder.encodeDoubleElement(descriptor, 10, value.conversionFactor)
        compositeEncoder.encodeDoubleElement(descriptor, 11, value.unitCost)
        compositeEncoder.encodeDoubleElement(descriptor, 12, value.totalCost)
        compositeEncoder.encodeStringElement(descriptor, 13, value.currency)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || `value`.batchNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer, `value`.batchNumber)
        }
        // Written on every call with no null check, as qcParameters is at index 25.
        compositeEncoder.encodeSerializableElement(descriptor, 15, JsonArraySerializer, value.serialNumbers)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || `value`.manufactureDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer, `value`.manufactureDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || `value`.expiryDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer, `value`.expiryDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || `value`.warehouseId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer, `value`.warehouseId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || `value`.binLocation != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, StringSerializer, `value`.binLocation)
        }
        // The booleans at indices 20 and 30 are written even when they are false.
        compositeEncoder.encodeBooleanElement(descriptor, 20, value.requiresQc)
        compositeEncoder.encodeStringElement(descriptor, 21, value.qcResult)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || `value`.qcDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 22, StringSerializer, `value`.qcDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || `value`.qcBy != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, StringSerializer, `value`.qcBy)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || `value`.qcNotes != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 24, StringSerializer, `value`.qcNotes)
        }
        compositeEncoder.encodeSerializableElement(descriptor, 25, JsonObjectSerializer, value.qcParameters)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 26) || `value`.rejectionReason != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 26, StringSerializer, `value`.rejectionReason)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 27) || `value`.rejectionAction != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 27, StringSerializer, `value`.rejectionAction)
        }
        // status is written on every call, even though the descriptor marks it optional.
        compositeEncoder.encodeStringElement(descriptor, 28, value.status)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 29) || `value`.stockMovementId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 29, StringSerializer, `value`.stockMovementId)
        }
        compositeEncoder.encodeBooleanElement(descriptor, 30, value.isPosted)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 31) || `value`.postedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 31, StringSerializer, `value`.postedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 32) || `value`.notes != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 32, StringSerializer, `value`.notes)
        }
        // Closes the structure opened by beginStructure and must follow the last element, index
        // 32.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * CreateGoodsReceiptItemRequest is used without type arguments, so the inherited default, an
     * empty array, is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
