/*
 * Converts CreateProductRequest to and from any kotlinx.serialization format as one structure of
 * 29 elements, keyed by the snake_case names in the descriptor. The descriptor fixes each
 * element's index, name and optional flag, and childSerializers, deserialize and serialize all
 * rely on those same indices, so the four lists must change together. deserialize reads the
 * elements in one of two ways, keeps them in local slots, and records which ones arrived in a bit
 * mask that it passes to the constructor. serialize reads the properties back and writes them in
 * index order, skipping null optional strings and doubles unless the encoder asks for defaults.
 * The file-level suppression and opt-in allow use of the library's internal descriptor and
 * serializer types.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * A singleton object, so one descriptor instance is shared by every encode and decode call.
 */
object CreateProductRequestSerializer : GeneratedSerializer<CreateProductRequest> {
    /**
     * Element count 29 must equal the number of addElement calls below, and each element's
     * position becomes its index (0 to 28) in every when branch and encode call. The second
     * argument of addElement marks the element optional; the seven marked false are provider_id,
     * sku, name, product_type, category_id, base_uom and costing_method.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateProductRequest", this, 29).apply {
        // Index 0. Inserting or reordering any line here shifts every later index and must be
        // mirrored in childSerializers, deserialize and serialize.
        addElement("provider_id", false)
        addElement("sku", false)
        addElement("name", false)
        addElement("description", true)
        addElement("product_type", false)
        addElement("category_id", false)
        addElement("barcode", true)
        addElement("brand", true)
        addElement("manufacturer", true)
        // Index 9. This is the last string that is both required and followed by other required
        // elements; after costing_method (index 10), every element is optional.
        addElement("base_uom", false)
        addElement("costing_method", false)
        addElement("status", true)
        addElement("currency", true)
        addElement("is_stockable", true)
        addElement("track_batches", true)
        addElement("track_expiry", true)
        addElement("standard_cost", true)
        addElement("last_purchase_cost", true)
        addElement("average_cost", true)
        addElement("purchase_uom_ratio", true)
        addElement("min_stock", true)
        addElement("safety_stock", true)
        addElement("lead_time_days", true)
        addElement("max_stock", true)
        addElement("reorder_quantity", true)
        addElement("notes", true)
        addElement("applicable_services", true)
        addElement("tags", true)
        // Index 28, the highest. That makes bit 28 the top bit of the presence mask, still well
        // inside Int's 31 usable bits.
        addElement("data", true)
    }

    /**
     * Returns one serializer per element in descriptor index order. The seven nullable wrappers,
     * at indices 3, 6, 7, 8, 23, 24 and 25, match the elements that deserialize reads with
     * decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            JsonArray.serializer(),
            JsonArray.serializer(),
            JsonObject.serializer(),
        )
    }

    /**
     * Reads one CreateProductRequest. Every slot is filled either straight from the input or with
     * a placeholder, and the presence mask tells the two apart for the constructor.
     */
    override fun deserialize(decoder: Decoder): CreateProductRequest {
        // Must be matched by endStructure on the same decoder once all elements are read.
        val dec = decoder.beginStructure(descriptor)
        // Bit n is set when element n has been read. For example, input with only provider_id, sku
        // and name gives 0b111 = 7.
        var present = 0
        // Even the required strings are held as nullable, so an absent key leaves null here; the
        // mask, not the slot, records whether the key was missing.
        var f0: String?
        var f1: String?
        var f2: String?
        var f3: String?
        var f4: String?
        var f5: String?
        var f6: String?
        var f7: String?
        var f8: String?
        var f9: String?
        var f10: String?
        var f11: String?
        var f12: String?
        var f13: Boolean
        // Non-nullable primitives cannot start out null, so when a key is absent they keep the
        // false, 0.0 or 0 placeholders set in the else branch.
        var f14: Boolean
        var f15: Boolean
        var f16: Double
        var f17: Double
        var f18: Double
        var f19: Double
        var f20: Double
        var f21: Double
        var f22: Int
        // Elements 23 to 25 can legitimately decode to null, so for them a null slot alone does
        // not show whether the key was present.
        var f23: Double?
        var f24: Double?
        var f25: String?
        var f26: JsonArray?
        var f27: JsonArray?
        var f28: JsonObject?
        if (dec.decodeSequentially()) {
            // In this branch the format promises every element in descriptor order with no index
            // lookups, so the reads must stay in index order 0 to 28.
            f0 = dec.decodeStringElement(descriptor, 0)
            f1 = dec.decodeStringElement(descriptor, 1)
            f2 = dec.decodeStringElement(descriptor, 2)
            // Nullable elements get null as their previous value, because nothing has been read
            // for them yet in this branch.
            f3 = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            f4 = dec.decodeStringElement(descriptor, 4)
            f5 = dec.decodeStringElement(descriptor, 5)
            f6 = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            f7 = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            f8 = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            f9 = dec.decodeStringElement(descriptor, 9)
            f10 = dec.decodeStringElement(descriptor, 10)
            f11 = dec.decodeStringElement(descriptor, 11)
            f12 = dec.decodeStringElement(descriptor, 12)
            f13 = dec.decodeBooleanElement(descriptor, 13)
            f14 = dec.decodeBooleanElement(descriptor, 14)
            f15 = dec.decodeBooleanElement(descriptor, 15)
            f16 = dec.decodeDoubleElement(descriptor, 16)
            f17 = dec.decodeDoubleElement(descriptor, 17)
            f18 = dec.decodeDoubleElement(descriptor, 18)
            f19 = dec.decodeDoubleElement(descriptor, 19)
            f20 = dec.decodeDoubleElement(descriptor, 20)
            f21 = dec.decodeDoubleElement(descriptor, 21)
            f22 = dec.decodeIntElement(descriptor, 22)
            f23 = dec.decodeNullableSerializableElement(descriptor, 23, Double.serializer(), null)
            f24 = dec.decodeNullableSerializableElement(descriptor, 24, Double.serializer(), null)
            f25 = dec.decodeNullableSerializableElement(descriptor, 25, String.serializer(), null)
            // The JSON array and object slots are read with non-nullable serializers, so a null in
            // the input is not accepted for them here.
            f26 = dec.decodeSerializableElement(descriptor, 26, JsonArray.serializer(), null)
            f27 = dec.decodeSerializableElement(descriptor, 27, JsonArray.serializer(), null)
            f28 = dec.decodeSerializableElement(descriptor, 28, JsonObject.serializer(), null)
            // 536870911 is 2^29 - 1, which sets all 29 low bits; every element was read, so every
            // one counts as present.
            present = 536870911
        } else {
            // Placeholders for the index-driven path. Any slot the input never names keeps its
            // value here, and its bit stays clear.
            f0 = null
            f1 = null
            f2 = null
            f3 = null
            f4 = null
            f5 = null
            f6 = null
            f7 = null
            f8 = null
            f9 = null
            f10 = null
            f11 = null
            f12 = null
            // is_stockable defaults to false here. If the key is missing, f13 stays false with bit
            // 13 (8192) clear, so the constructor sees it as absent and not as an explicit false.
            f13 = false
            f14 = false
            f15 = false
            f16 = 0.0
            f17 = 0.0
            f18 = 0.0
            f19 = 0.0
            f20 = 0.0
            f21 = 0.0
            f22 = 0
            f23 = null
            f24 = null
            f25 = null
            f26 = null
            f27 = null
            f28 = null
            // Loops until the decoder reports DECODE_DONE. Elements may arrive in any order, and
            // each one updates only its own slot and bit.
            while(true) {
                val i = dec.decodeElementIndex(descriptor)
                if (i == CompositeDecoder.DECODE_DONE) break
                when(i) {
                    // Each branch reads element i with the same reader the sequential path uses,
                    // then ORs in 1 shl i. If a key repeats, the later value replaces the earlier
                    // one, and the bit, already set, stays set.
                    0 -> {
                        f0 = dec.decodeStringElement(descriptor, 0)
                        present = present or (1 shl 0)
                    }
                    1 -> {
                        f1 = dec.decodeStringElement(descriptor, 1)
                        present = present or (1 shl 1)
                    }
                    2 -> {
                        f2 = dec.decodeStringElement(descriptor, 2)
                        present = present or (1 shl 2)
                    }
                    3 -> {
                        // The current slot value is handed over as the previous value, so a
                        // repeated description key is decoded with the earlier result available to
                        // the decoder.
                        f3 = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), f3)
                        present = present or (1 shl 3)
                    }
                    4 -> {
                        f4 = dec.decodeStringElement(descriptor, 4)
                        present = present or (1 shl 4)
                    }
                    5 -> {
                        f5 = dec.decodeStringElement(descriptor, 5)
                        present = present or (1 shl 5)
                    }
                    6 -> {
                        f6 = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), f6)
                        present = present or (1 shl 6)
                    }
                    7 -> {
                        f7 = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), f7)
                        present = present or (1 shl 7)
                    }
                    8 -> {
                        f8 = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), f8)
                        present = present or (1 shl 8)
                    }
                    9 -> {
                        f9 = dec.decodeStringElement(descriptor, 9)
                        present = present or (1 shl 9)
                    }
                    10 -> {
                        f10 = dec.decodeStringElement(descriptor, 10)
                        present = present or (1 shl 10)
                    }
                    11 -> {
                        f11 = dec.decodeStringElement(descriptor, 11)
                        present = present or (1 shl 11)
                    }
                    12 -> {
                        f12 = dec.decodeStringElement(descriptor, 12)
                        present = present or (1 shl 12)
                    }
                    13 -> {
                        f13 = dec.decodeBooleanElement(descriptor, 13)
                        // Bit 13 is 8192. Setting it marks the boolean as supplied, even when the
                        // supplied value equals the false placeholder.
                        present = present or (1 shl 13)
                    }
                    14 -> {
                        f14 = dec.decodeBooleanElement(descriptor, 14)
                        present = present or (1 shl 14)
                    }
                    15 -> {
                        f15 = dec.decodeBooleanElement(descriptor, 15)
                        present = present or (1 shl 15)
                    }
                    16 -> {
                        f16 = dec.decodeDoubleElement(descriptor, 16)
                        present = present or (1 shl 16)
                    }
                    17 -> {
                        f17 = dec.decodeDoubleElement(descriptor, 17)
                        present = present or (1 shl 17)
                    }
                    18 -> {
                        f18 = dec.decodeDoubleElement(descriptor, 18)
                        present = present or (1 shl 18)
                    }
                    19 -> {
                        f19 = dec.decodeDoubleElement(descriptor, 19)
                        present = present or (1 shl 19)
                    }
                    20 -> {
                        f20 = dec.decodeDoubleElement(descriptor, 20)
                        present = present or (1 shl 20)
                    }
                    21 -> {
                        f21 = dec.decodeDoubleElement(descriptor, 21)
                        present = present or (1 shl 21)
                    }
                    22 -> {
                        // lead_time_days is the only Int element, so decodeIntElement here and
                        // encodeIntElement at index 22 must change together if its type changes.
                        f22 = dec.decodeIntElement(descriptor, 22)
                        present = present or (1 shl 22)
                    }
                    23 -> {
                        f23 = dec.decodeNullableSerializableElement(descriptor, 23, Double.serializer(), f23)
                        present = present or (1 shl 23)
                    }
                    24 -> {
                        f24 = dec.decodeNullableSerializableElement(descriptor, 24, Double.serializer(), f24)
                        present = present or (1 shl 24)
                    }
                    25 -> {
                        f25 = dec.decodeNullableSerializableElement(descriptor, 25, String.serializer(), f25)
                        present = present or (1 shl 25)
                    }
                    26 -> {
                        // The previous JsonArray is passed on a repeat key, as with the nullable
                        // slots, rather than always starting from null.
                        f26 = dec.decodeSerializableElement(descriptor, 26, JsonArray.serializer(), f26)
                        present = present or (1 shl 26)
                    }
                    27 -> {
                        f27 = dec.decodeSerializableElement(descriptor, 27, JsonArray.serializer(), f27)
                        present = present or (1 shl 27)
                    }
                    28 -> {
                        f28 = dec.decodeSerializableElement(descriptor, 28, JsonObject.serializer(), f28)
                        // Bit 28 is 268435456, the highest bit this mask uses.
                        present = present or (1 shl 28)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure before the object is built, so any exception thrown by the
        // constructor happens only after the input for this object has been fully read.
        dec.endStructure(descriptor)
        // The presence mask lets the constructor fill defaults and reject missing required fields.
        return CreateProductRequest(
            present,
            f0,
            f1,
            f2,
            f3,
            f4,
            f5,
            f6,
            f7,
            f8,
            f9,
            f10,
            f11,
            f12,
            f13,
            f14,
            f15,
            f16,
            f17,
            f18,
            f19,
            f20,
            f21,
            f22,
            f23,
            f24,
            f25,
            f26,
            f27,
            f28,
        )
    }

    /**
     * Writes the elements in descriptor order. Required strings, booleans, numbers and the JSON
     * fields are always written, while the seven nullable elements may be left out.
     */
    override fun serialize(encoder: Encoder, value: CreateProductRequest) {
        // Paired with endStructure at the end; every element write goes through this composite
        // encoder.
        val enc = encoder.beginStructure(descriptor)
        // Property reads are kept apart from the writes; each v slot matches the descriptor index
        // in its name.
        val v0 = value.providerId
        val v1 = value.sku
        val v2 = value.name
        val v3 = value.description
        val v4 = value.productType
        val v5 = value.categoryId
        val v6 = value.barcode
        val v7 = value.brand
        val v8 = value.manufacturer
        val v9 = value.baseUom
        val v10 = value.costingMethod
        val v11 = value.status
        val v12 = value.currency
        val v13 = value.isStockable
        val v14 = value.trackBatches
        val v15 = value.trackExpiry
        val v16 = value.standardCost
        val v17 = value.lastPurchaseCost
        val v18 = value.averageCost
        val v19 = value.purchaseUomRatio
        val v20 = value.minStock
        val v21 = value.safetyStock
        val v22 = value.leadTimeDays
        val v23 = value.maxStock
        val v24 = value.reorderQuantity
        val v25 = value.notes
        val v26 = value.applicableServices
        val v27 = value.tags
        val v28 = value.data
        enc.encodeStringElement(descriptor, 0, v0)
        enc.encodeStringElement(descriptor, 1, v1)
        enc.encodeStringElement(descriptor, 2, v2)
        // The element is written when the value is non-null, or when the encoder asks for default
        // values to be written. A null description with defaults turned off produces no key at
        // all.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || v3 != null) { enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), v3) }
        enc.encodeStringElement(descriptor, 4, v4)
        enc.encodeStringElement(descriptor, 5, v5)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || v6 != null) { enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), v6) }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || v7 != null) { enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), v7) }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || v8 != null) { enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), v8) }
        enc.encodeStringElement(descriptor, 9, v9)
        enc.encodeStringElement(descriptor, 10, v10)
        enc.encodeStringElement(descriptor, 11, v11)
        enc.encodeStringElement(descriptor, 12, v12)
        // Booleans, doubles and the Int are written unconditionally, so even values marked
        // optional in the descriptor always appear in the output.
        enc.encodeBooleanElement(descriptor, 13, v13)
        enc.encodeBooleanElement(descriptor, 14, v14)
        enc.encodeBooleanElement(descriptor, 15, v15)
        enc.encodeDoubleElement(descriptor, 16, v16)
        enc.encodeDoubleElement(descriptor, 17, v17)
        enc.encodeDoubleElement(descriptor, 18, v18)
        enc.encodeDoubleElement(descriptor, 19, v19)
        enc.encodeDoubleElement(descriptor, 20, v20)
        enc.encodeDoubleElement(descriptor, 21, v21)
        enc.encodeIntElement(descriptor, 22, v22)
        // max_stock follows the same rule as description: written if non-null or if the encoder
        // asks for defaults, and left out otherwise.
        if (enc.shouldEncodeElementDefault(descriptor, 23) || v23 != null) { enc.encodeNullableSerializableElement(descriptor, 23, Double.serializer(), v23) }
        if (enc.shouldEncodeElementDefault(descriptor, 24) || v24 != null) { enc.encodeNullableSerializableElement(descriptor, 24, Double.serializer(), v24) }
        if (enc.shouldEncodeElementDefault(descriptor, 25) || v25 != null) { enc.encodeNullableSerializableElement(descriptor, 25, String.serializer(), v25) }
        // The two arrays and the object are written without a default check, so the output always
        // contains applicable_services, tags and data.
        enc.encodeSerializableElement(descriptor, 26, JsonArray.serializer(), v26)
        enc.encodeSerializableElement(descriptor, 27, JsonArray.serializer(), v27)
        enc.encodeSerializableElement(descriptor, 28, JsonObject.serializer(), v28)
        // Ends the composite started by beginStructure.
        enc.endStructure(descriptor)
    }
}
