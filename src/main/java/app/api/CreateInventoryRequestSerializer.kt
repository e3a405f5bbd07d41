/*
 * Converts CreateInventoryRequest to and from any kotlinx.serialization format using a fixed
 * layout of 22 elements, where an element's position is its index in every method. The descriptor
 * gives the snake_case keys and optional flags, and childSerializers gives the serializer for each
 * index. deserialize reads elements into locals and records in a bit mask which indices arrived.
 * serialize writes them back in index order. The descriptor order, the childSerializers order, the
 * index literals and the constructor argument order must stay aligned, or values land in the wrong
 * fields.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A singleton, so the descriptor is built once and shared by every encode and decode call.
 */
object CreateInventoryRequestSerializer : GeneratedSerializer<CreateInventoryRequest> {
    /**
     * The count 22 must equal the number of addElement calls below, because indices 0..21 are
     * assigned in call order. Optional means the key may be missing from input; provider_id and
     * item_name are the only two marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateInventoryRequest", this@CreateInventoryRequestSerializer, 22).also { pluginClassDesc ->
        pluginClassDesc.addElement("provider_id", isOptional = false)
        pluginClassDesc.addElement("outlet_id", isOptional = true)
        pluginClassDesc.addElement("item_name", isOptional = false)
        pluginClassDesc.addElement("item_code", isOptional = true)
        pluginClassDesc.addElement("item_type", isOptional = true)
        pluginClassDesc.addElement("brand", isOptional = true)
        pluginClassDesc.addElement("description", isOptional = true)
        pluginClassDesc.addElement("unit", isOptional = true)
        pluginClassDesc.addElement("unit_size", isOptional = true)
        // current_stock, min_stock and max_stock are optional here but non-null doubles in
        // childSerializers. An absent key therefore leaves deserialize's 0.0 placeholder, with the
        // matching mask bit clear.
        pluginClassDesc.addElement("current_stock", isOptional = true)
        pluginClassDesc.addElement("min_stock", isOptional = true)
        pluginClassDesc.addElement("max_stock", isOptional = true)
        pluginClassDesc.addElement("unit_cost", isOptional = true)
        pluginClassDesc.addElement("currency", isOptional = true)
        pluginClassDesc.addElement("usage_per_kg", isOptional = true)
        pluginClassDesc.addElement("usage_per_order", isOptional = true)
        pluginClassDesc.addElement("supplier_name", isOptional = true)
        pluginClassDesc.addElement("supplier_contact", isOptional = true)
        pluginClassDesc.addElement("lead_time_days", isOptional = true)
        pluginClassDesc.addElement("is_active", isOptional = true)
        pluginClassDesc.addElement("is_low_stock", isOptional = true)
        pluginClassDesc.addElement("notes", isOptional = true)
    }

    /**
     * Entries line up by index with the descriptor. A .nullable entry marks an element that may
     * hold null and matches a decodeNullableSerializableElement call in deserialize; a plain entry
     * matches a decodeString/Double/BooleanElement call.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = StringSerializer
        return arrayOf<KSerializer<*>>(
            strSer,
            strSer.nullable,
            strSer,
            strSer.nullable,
            strSer,
            strSer.nullable,
            strSer.nullable,
            strSer,
            strSer.nullable,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer.nullable,
            strSer,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            strSer.nullable,
            strSer.nullable,
            IntSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            strSer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CreateInventoryRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Locals start as null, 0.0 or false. An element missing from the input keeps this start
        // value, which reaches the constructor with its mask bit clear.
        var providerId: String? = null
        var outletId: String? = null
        var itemName: String? = null
        var itemCode: String? = null
        var itemType: String? = null
        var brand: String? = null
        var description: String? = null
        var unit: String? = null
        var unitSize: String? = null
        var currentStock = 0.0
        var minStock = 0.0
        var maxStock = 0.0
        var unitCost: Double? = null
        var currency: String? = null
        var usagePerKg: Double? = null
        var usagePerOrder: Double? = null
        var supplierName: String? = null
        var supplierContact: String? = null
        var leadTimeDays: Int? = null
        var isActive = false
        var isLowStock = false
        var notes: String? = null
        // Bit n set means element n was read. For example, input holding only provider_id and
        // item_name gives 1 or 4 = 5.
        var seenMask = 0
        // When the decoder reports sequential mode, elements are read by fixed index 0..21 with no
        // key lookup. Otherwise keys are taken in whatever order the input has them.
        val decodeSequentially = composite.decodeSequentially()
        if (decodeSequentially) {
            providerId = composite.decodeStringElement(desc, 0)
            val strSer = StringSerializer
            outletId = composite.decodeNullableSerializableElement(desc, 1, strSer, null)
            itemName = composite.decodeStringElement(desc, 2)
            itemCode = composite.decodeNullableSerializableElement(desc, 3, strSer, null)
            itemType = composite.decodeStringElement(desc, 4)
            brand = composite.decodeNullableSerializableElement(desc, 5, strSer, null)
            description = composite.decodeNullableSerializableElement(desc, 6, strSer, null)
            unit = composite.decodeStringElement(desc, 7)
            unitSize = composite.decodeNullableSerializableElement(desc, 8, strSer, null)
            currentStock = composite.decodeDoubleElement(desc, 9)
            minStock = composite.decodeDoubleElement(desc, 10)
            maxStock = composite.decodeDoubleElement(desc, 11)
            val doubleSer = DoubleSerializer
            unitCost = composite.decodeNullableSerializableElement(desc, 12, doubleSer, null)
            currency = composite.decodeStringElement(desc, 13)
            usagePerKg = composite.decodeNullableSerializableElement(desc, 14, doubleSer, null)
            usagePerOrder = composite.decodeNullableSerializableElement(desc, 15, doubleSer, null)
            supplierName = composite.decodeNullableSerializableElement(desc, 16, strSer, null)
            supplierContact = composite.decodeNullableSerializableElement(desc, 17, strSer, null)
            leadTimeDays = composite.decodeNullableSerializableElement(desc, 18, IntSerializer, null)
            isActive = composite.decodeBooleanElement(desc, 19)
            isLowStock = composite.decodeBooleanElement(desc, 20)
            notes = composite.decodeNullableSerializableElement(desc, 21, strSer, null)
            // 0x3FFFFF has the low 22 bits set (2^22 − 1), marking every element present because
            // this path reads all of them.
            seenMask = 0x3FFFFF
        } else {
            var done = false
            isActive = false
            isLowStock = false
            while (!done) {
                // Returns the next element's index, or DECODE_DONE at the end of the structure.
                // Any other value outside 0..21 reaches the else branch and throws
                // UnknownFieldException.
                val idx = composite.decodeElementIndex(desc)
                // bit stays 0 for DECODE_DONE, so the OR below leaves the mask unchanged on the
                // final pass.
                var bit = 0
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> { providerId = composite.decodeStringElement(desc, 0); bit = 1 }
                    // The current value is passed as the previous-value argument. A key that
                    // appears twice is decoded again and the later value is stored; its bit is set
                    // only once because OR is idempotent.
                    1 -> { outletId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, outletId); bit = 2 }
                    2 -> { itemName = composite.decodeStringElement(desc, 2); bit = 4 }
                    3 -> { itemCode = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, itemCode); bit = 8 }
                    4 -> { itemType = composite.decodeStringElement(desc, 4); bit = 16 }
                    5 -> { brand = composite.decodeNullableSerializableElement(desc, 5, StringSerializer, brand); bit = 32 }
                    6 -> { description = composite.decodeNullableSerializableElement(desc, 6, StringSerializer, description); bit = 64 }
                    7 -> { unit = composite.decodeStringElement(desc, 7); bit = 128 }
                    8 -> { unitSize = composite.decodeNullableSerializableElement(desc, 8, StringSerializer, unitSize); bit = 256 }
                    9 -> { currentStock = composite.decodeDoubleElement(desc, 9); bit = 512 }
                    10 -> { minStock = composite.decodeDoubleElement(desc, 10); bit = 1024 }
                    11 -> { maxStock = composite.decodeDoubleElement(desc, 11); bit = 2048 }
                    12 -> { unitCost = composite.decodeNullableSerializableElement(desc, 12, DoubleSerializer, unitCost); bit = 4096 }
                    13 -> { currency = composite.decodeStringElement(desc, 13); bit = 8192 }
                    14 -> { usagePerKg = composite.decodeNullableSerializableElement(desc, 14, DoubleSerializer, usagePerKg); bit = 16384 }
                    15 -> { usagePerOrder = composite.decodeNullableSerializableElement(desc, 15, DoubleSerializer, usagePerOrder); bit = 32768 }
                    16 -> { supplierName = composite.decodeNullableSerializableElement(desc, 16, StringSerializer, supplierName); bit = 65536 }
                    17 -> { supplierContact = composite.decodeNullableSerializableElement(desc, 17, StringSerializer, supplierContact); bit = 131072 }
                    18 -> { leadTimeDays = composite.decodeNullableSerializableElement(desc, 18, IntSerializer, leadTimeDays); bit = 262144 }
                    // From index 19 onward the bits are written in hex: 0x80000 is 2^19, 0x100000
                    // is 2^20 and 0x200000 is 2^21. So each bit is still 1 shl index.
                    19 -> { isActive = composite.decodeBooleanElement(desc, 19); bit = 0x80000 }
                    20 -> { isLowStock = composite.decodeBooleanElement(desc, 20); bit = 0x100000 }
                    21 -> { notes = composite.decodeNullableSerializableElement(desc, 21, StringSerializer, notes); bit = 0x200000 }
                    else -> throw UnknownFieldException(idx)
                }
                seenMask = seenMask or bit
            }
        }
        // Closes what beginStructure opened. It has to run after the last element read and before
        // the object is built, so the decoder can finish the structure first.
        composite.endStructure(desc)
        // seenMask comes first, followed by the 22 values in descriptor index order.
        return CreateInventoryRequest(
            seenMask,
            providerId,
            outletId,
            itemName,
            itemCode,
            itemType,
            brand,
            description,
            unit,
            unitSize,
            currentStock,
            minStock,
            maxStock,
            unitCost,
            currency,
            usagePerKg,
            usagePerOrder,
            supplierName,
            supplierContact,
            leadTimeDays,
            isActive,
            isLowStock,
            notes
        )
    }

    /**
     * Writes elements in index order 0..21. Non-null-typed elements are always written. Each
     * nullable element is written only when its value is non-null or shouldEncodeElementDefault
     * returns true for its index. For example, with brand = null and a format that skips defaults,
     * the brand key is left out of the output.
     */
    override fun serialize(encoder: Encoder, value: CreateInventoryRequest) {
        val desc = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        // The nullable properties are read into locals once, so each null check and the write that
        // follows it see the same value.
        val providerId = value.providerId
        val notes = value.notes
        val leadTimeDays = value.leadTimeDays
        val supplierContact = value.supplierContact
        val supplierName = value.supplierName
        val usagePerOrder = value.usagePerOrder
        val usagePerKg = value.usagePerKg
        val unitCost = value.unitCost
        val unitSize = value.unitSize
        val description = value.description
        val brand = value.brand
        val itemCode = value.itemCode
        val outletId = value.outletId
        composite.encodeStringElement(desc, 0, providerId)
        // A null outletId is written only when shouldEncodeElementDefault returns true for index
        // 1; a non-null one is always written.
        if (composite.shouldEncodeElementDefault(desc, 1) || outletId != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer, outletId)
        }
        composite.encodeStringElement(desc, 2, value.itemName)
        if (composite.shouldEncodeElementDefault(desc, 3) || itemCode != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer, itemCode)
        }
        composite.encodeStringElement(desc, 4, value.itemType)
        if (composite.shouldEncodeElementDefault(desc, 5) || brand != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer, brand)
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || description != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer, description)
        }
        composite.encodeStringElement(desc, 7, value.unit)
        if (composite.shouldEncodeElementDefault(desc, 8) || unitSize != null) {
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer, unitSize)
        }
        // The three stock doubles are written unconditionally, even though the descriptor marks
        // them optional.
        composite.encodeDoubleElement(desc, 9, value.currentStock)
        composite.encodeDoubleElement(desc, 10, value.minStock)
        composite.encodeDoubleElement(desc, 11, value.maxStock)
        if (composite.shouldEncodeElementDefault(desc, 12) || unitCost != null) {
            composite.encodeNullableSerializableElement(desc, 12, DoubleSerializer, unitCost)
        }
        composite.encodeStringElement(desc, 13, value.currency)
        if (composite.shouldEncodeElementDefault(desc, 14) || usagePerKg != null) {
            composite.encodeNullableSerializableElement(desc, 14, DoubleSerializer, usagePerKg)
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || usagePerOrder != null) {
            composite.encodeNullableSerializableElement(desc, 15, DoubleSerializer, usagePerOrder)
        }
        if (composite.shouldEncodeElementDefault(desc, 16) || supplierName != null) {
            composite.encodeNullableSerializableElement(desc, 16, StringSerializer, supplierName)
        }
        if (composite.shouldEncodeElementDefault(desc, 17) || supplierContact != null) {
            composite.encodeNullableSerializableElement(desc, 17, StringSerializer, supplierContact)
        }
        if (composite.shouldEncodeElementDefault(desc, 18) || leadTimeDays != null) {
            composite.encodeNullableSerializableElement(desc, 18, IntSerializer, leadTimeDays)
        }
        // Both booleans are always written, whatever their value.
        composite.encodeBooleanElement(desc, 19, value.isActive)
        composite.encodeBooleanElement(desc, 20, value.isLowStock)
        if (composite.shouldEncodeElementDefault(desc, 21) || notes != null) {
            composite.encodeNullableSerializableElement(desc, 21, StringSerializer, notes)
        }
        // Every element write must happen between beginStructure and this call.
        composite.endStructure(desc)
    }
}
