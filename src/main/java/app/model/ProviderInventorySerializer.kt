/*
 * Converts ProviderInventory values to and from any kotlinx.serialization format as a structure of
 * 28 elements, numbered 0 to 27. The descriptor, childSerializers, deserialize and serialize all
 * use that one order. Decoding reads the elements either in strict index order or by asking the
 * decoder for each next index. It fills one local per element, records each arrival as a bit in an
 * Int mask, and passes the mask with all the values to the ProviderInventory constructor. Encoding
 * writes every element in index order with the same per-element serializers, and the file-level
 * suppressions allow the non-public library references and the unchecked cast on the metadata
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.InventoryItemTypeSerializer
import app.laundry.InventoryUnitSerializer
import app.laundry.ItemType
import app.laundry.UnitOfMeasure2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.datetime.Instant
import app.serialization.InstantSerializer

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked InternalSerializationApi. Being an object, the serializer keeps no per-call state, and
 * one instance serves every call.
 */
@OptIn(InternalSerializationApi::class)
object ProviderInventorySerializer : GeneratedSerializer<ProviderInventory> {
    /**
     * The count 28 must equal the number of addElement calls below. Passing this lets the
     * descriptor obtain child element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderInventory", this, 28)
        .apply {
            // Call order fixes each element's index, so id is 0 and metadata is 27. The false flag
            // marks each element as not optional, and inserting or reordering a call shifts every
            // index used elsewhere in this object.
            addElement("id", false)
            addElement("providerId", false)
            addElement("outletId", false)
            addElement("productId", false)
            addElement("itemName", false)
            addElement("itemCode", false)
            // itemType, and unit at index 9, are non-nullable elements handled by the app's own
            // InventoryItemTypeSerializer and InventoryUnitSerializer rather than by a built-in
            // serializer.
            addElement("itemType", false)
            addElement("description", false)
            addElement("brand", false)
            addElement("unit", false)
            addElement("unitSize", false)
            addElement("currentStock", false)
            addElement("minStock", false)
            addElement("maxStock", false)
            addElement("unitCost", false)
            addElement("currency", false)
            addElement("usagePerKg", false)
            addElement("usagePerOrder", false)
            addElement("supplierName", false)
            addElement("supplierContact", false)
            addElement("leadTimeDays", false)
            addElement("isActive", false)
            addElement("isLowStock", false)
            addElement("lastRestockDate", false)
            addElement("lastRestockQuantity", false)
            addElement("lastUsedDate", false)
            addElement("notes", false)
            addElement("metadata", false)
        }
    /**
     * Returns one serializer per element, where array position equals element index. The
     * descriptor builds its child descriptors from this array, so each entry's nullability must
     * match how deserialize and serialize treat that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // One StringSerializer reference backs the required strings id, providerId, itemName and
        // currency. It is also the base that every nullable string wrapper below wraps.
        val strSer = StringSerializer
        // Wrapping with nullable lets the element hold null. outletId, productId, itemCode,
        // description, brand and unitSize each get their own wrapper from this line down.
        val nullable = strSer.nullable
        val nullable1 = strSer.nullable
        val nullable2 = strSer.nullable
        val nullable3 = strSer.nullable
        val nullable4 = strSer.nullable
        val nullable5 = strSer.nullable
        val nullable6 = DoubleSerializer.nullable
        val nullable7 = DoubleSerializer.nullable
        val nullable8 = DoubleSerializer.nullable
        val nullable9 = strSer.nullable
        val nullable10 = strSer.nullable
        val nullable11 = IntSerializer.nullable
        // InstantSerializer from app.serialization handles the two timestamp elements,
        // lastRestockDate and lastUsedDate, and both are nullable.
        val nullable12 = InstantSerializer.nullable
        val nullable13 = DoubleSerializer.nullable
        val nullable14 = InstantSerializer.nullable
        val nullable15 = strSer.nullable
        
        // Position 13, maxStock, must stay aligned with addElement("maxStock") and with index 13
        // in deserialize and serialize, and the same holds for every other position. metadata's
        // serializer is read from ProviderInventory.childSerializers rather than named here, and
        // that same entry is cast in both decode and encode.
        return arrayOf(
            strSer, // id
            strSer, // providerId
            nullable, // outletId
            nullable1, // productId
            strSer, // itemName
            nullable2, // itemCode
            InventoryItemTypeSerializer, // itemType
            nullable3, // description
            nullable4, // brand
            InventoryUnitSerializer, // unit
            nullable5, // unitSize
            DoubleSerializer, // currentStock
            DoubleSerializer, // minStock
            nullable6, // maxStock
            DoubleSerializer, // unitCost
            strSer, // currency
            nullable7, // usagePerKg
            nullable8, // usagePerOrder
            nullable9, // supplierName
            nullable10, // supplierContact
            nullable11, // leadTimeDays
            BooleanSerializer, // isActive
            BooleanSerializer, // isLowStock
            nullable12, // lastRestockDate
            nullable13, // lastRestockQuantity
            nullable14, // lastUsedDate
            nullable15, // notes
            ProviderInventory.childSerializers[27] // metadata
        )
    }

    /**
     * Opens the structure, collects up to 28 elements into locals, closes the structure and hands
     * the mask plus values to the constructor. An element index outside 0..27 stops decoding with
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ProviderInventory {
        val descriptor = this.descriptor
        // beginStructure must come before any element read, and it is matched by endStructure
        // below. That call is reached only when decoding finishes without throwing.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once so that both metadata branches can index it.
        val serializers = ProviderInventory.childSerializers
        
        // Bit i of seen marks element i as decoded
        var seen = 0
        // Locals for non-null properties start as null and keep that value if their element never
        // arrives. The mask then shows that element's bit as clear.
        var id: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var productId: String? = null
        var itemName: String? = null
        var itemCode: String? = null
        var itemType: ItemType? = null
        var description: String? = null
        var brand: String? = null
        var unit: UnitOfMeasure2? = null
        var unitSize: String? = null
        // Double and Boolean locals start at 0.0 and false rather than null. An absent
        // currentStock therefore reaches the constructor as 0.0, and only its clear bit 0x800
        // separates that from a real zero.
        var currentStock: Double = 0.0
        var minStock: Double = 0.0
        var maxStock: Double? = null
        var unitCost: Double = 0.0
        var currency: String? = null
        var usagePerKg: Double? = null
        var usagePerOrder: Double? = null
        var supplierName: String? = null
        var supplierContact: String? = null
        var leadTimeDays: Int? = null
        var isActive: Boolean = false
        var isLowStock: Boolean = false
        var lastRestockDate: Instant? = null
        var lastRestockQuantity: Double? = null
        var lastUsedDate: Instant? = null
        var notes: String? = null
        // Typed to match the unchecked cast applied to the metadata serializer in both branches.
        var metadata: Map<String, JsonElement?>? = null
        
        // When decodeSequentially returns true, the format promises every element in index order
        // with no index markers. Each element is then read exactly once by position, and no
        // UnknownFieldException can arise.
        if (compositeDecoder.decodeSequentially()) {
            // Required strings use decodeStringElement. Nullable strings go through
            // decodeNullableSerializableElement with StringSerializer, which yields null when the
            // input holds null.
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            providerId = compositeDecoder.decodeStringElement(descriptor, 1)
            outletId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            productId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            itemName = compositeDecoder.decodeStringElement(descriptor, 4)
            itemCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            itemType = compositeDecoder.decodeSerializableElement(descriptor, 6, InventoryItemTypeSerializer, null)
            description = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            unit = compositeDecoder.decodeSerializableElement(descriptor, 9, InventoryUnitSerializer, null)
            unitSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
            currentStock = compositeDecoder.decodeDoubleElement(descriptor, 11)
            minStock = compositeDecoder.decodeDoubleElement(descriptor, 12)
            maxStock = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer, null)
            unitCost = compositeDecoder.decodeDoubleElement(descriptor, 14)
            currency = compositeDecoder.decodeStringElement(descriptor, 15)
            usagePerKg = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer, null)
            usagePerOrder = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer, null)
            supplierName = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            supplierContact = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            leadTimeDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer, null)
            isActive = compositeDecoder.decodeBooleanElement(descriptor, 21)
            isLowStock = compositeDecoder.decodeBooleanElement(descriptor, 22)
            lastRestockDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, InstantSerializer, null)
            lastRestockQuantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, null)
            lastUsedDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, InstantSerializer, null)
            notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer, null)
            // Every previous-value argument in this branch is null because nothing has been read
            // yet.
            metadata = compositeDecoder.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, null)
            // 268435455 equals 0x0FFFFFFF, the low 28 bits set, one bit for each of the 28
            // elements this branch has read.
            seen = 268435455
        } else {
            // The decoder here reports elements in the order the input holds them and may omit
            // some, so the loop runs until it signals the end.
            var endOfStructure = false
            
            while (!endOfStructure) {
                // Each pass asks for the next index, and -1 ends the loop. Any index not listed
                // throws UnknownFieldException carrying that index, leaving endStructure uncalled.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> endOfStructure = true
                    // Each branch stores its value and sets bit 1 shl index. For example, with
                    // only id and itemName present the mask ends as 0x1 or 0x10 = 0x11, which is
                    // 17.
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        providerId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // Nullable and object elements pass the local's current value as the
                        // previous value, so a repeated key is decoded with the earlier result in
                        // hand. The assignment keeps the last occurrence.
                        outletId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, outletId)
                        seen = seen or 0x4
                    }
                    3 -> {
                        productId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, productId)
                        seen = seen or 0x8
                    }
                    4 -> {
                        itemName = compositeDecoder.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        itemCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, itemCode)
                        seen = seen or 0x20
                    }
                    6 -> {
                        // This serializer is non-nullable, so a null itemType reaches the
                        // constructor only when the element was absent.
                        itemType = compositeDecoder.decodeSerializableElement(descriptor, 6, InventoryItemTypeSerializer, itemType)
                        seen = seen or 0x40
                    }
                    7 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, description)
                        seen = seen or 0x80
                    }
                    8 -> {
                        brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, brand)
                        seen = seen or 0x100
                    }
                    9 -> {
                        unit = compositeDecoder.decodeSerializableElement(descriptor, 9, InventoryUnitSerializer, unit)
                        seen = seen or 0x200
                    }
                    10 -> {
                        unitSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, unitSize)
                        seen = seen or 0x400
                    }
                    11 -> {
                        // Primitive reads take no previous value, and a repeated currentStock
                        // simply overwrites the earlier one.
                        currentStock = compositeDecoder.decodeDoubleElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        minStock = compositeDecoder.decodeDoubleElement(descriptor, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        // Bit 0x2000 is 1 shl 13, which is 8192, matching maxStock's index of 13.
                        maxStock = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer, maxStock)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        unitCost = compositeDecoder.decodeDoubleElement(descriptor, 14)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor, 15)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        usagePerKg = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer, usagePerKg)
                        seen = seen or 0x10000
                    }
                    17 -> {
                        usagePerOrder = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer, usagePerOrder)
                        seen = seen or 0x20000
                    }
                    18 -> {
                        supplierName = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer, supplierName)
                        seen = seen or 0x40000
                    }
                    19 -> {
                        supplierContact = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, supplierContact)
                        seen = seen or 0x80000
                    }
                    20 -> {
                        leadTimeDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer, leadTimeDays)
                        seen = seen or 0x100000
                    }
                    21 -> {
                        isActive = compositeDecoder.decodeBooleanElement(descriptor, 21)
                        seen = seen or 0x200000
                    }
                    22 -> {
                        isLowStock = compositeDecoder.decodeBooleanElement(descriptor, 22)
                        seen = seen or 0x400000
                    }
                    23 -> {
                        lastRestockDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, InstantSerializer, lastRestockDate)
                        seen = seen or 0x800000
                    }
                    24 -> {
                        lastRestockQuantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, lastRestockQuantity)
                        seen = seen or 0x1000000
                    }
                    25 -> {
                        lastUsedDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, InstantSerializer, lastUsedDate)
                        seen = seen or 0x2000000
                    }
                    26 -> {
                        notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer, notes)
                        seen = seen or 0x4000000
                    }
                    27 -> {
                        // The cast to a map serializer is unchecked. A
                        // ProviderInventory.childSerializers[27] that handles some other type is
                        // not caught at this line.
                        metadata = compositeDecoder.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, metadata)
                        seen = seen or 0x8000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        
        // Runs after both branches, so the decoder is moved past this structure before the value
        // is built.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, followed by the 28 values in index order. Non-null properties may
        // still be null, 0.0 or false here when their element was absent, and the mask is what
        // records that.
        return ProviderInventory(
            seen,
            id,
            providerId,
            outletId,
            productId,
            itemName,
            itemCode,
            itemType,
            description,
            brand,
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
            lastRestockDate,
            lastRestockQuantity,
            lastUsedDate,
            notes,
            metadata
        )
    }

    /**
     * Writes all 28 elements of value in index order, without skipping nulls or zero values. How a
     * null appears in the output is up to the format.
     */
    override fun serialize(encoder: Encoder, value: ProviderInventory) {
        val obj = value
        val descriptor = this.descriptor
        // Every call below names its element by descriptor and index. An index that disagrees with
        // the descriptor would write a value under another element's name.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Used only for metadata at index 27.
        val serializers = ProviderInventory.childSerializers
        
        // Required strings, doubles and booleans use the primitive encode calls. Each mirrors the
        // decode call with the same index in deserialize.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.id)
        compositeEncoder.encodeStringElement(descriptor, 1, obj.providerId)
        // encodeNullableSerializableElement writes a null marker for null and otherwise delegates
        // to StringSerializer. That matches the nullable wrapper listed for index 2 in
        // childSerializers.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, obj.outletId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, obj.productId)
        compositeEncoder.encodeStringElement(descriptor, 4, obj.itemName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, obj.itemCode)
        // itemType and unit are written with the same custom serializers deserialize uses for
        // them, so output from here decodes back through those serializers.
        compositeEncoder.encodeSerializableElement(descriptor, 6, InventoryItemTypeSerializer, obj.itemType)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, obj.description)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, obj.brand)
        compositeEncoder.encodeSerializableElement(descriptor, 9, InventoryUnitSerializer, obj.unit)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer, obj.unitSize)
        // A stock of 0.0 is written like any other number, so readers cannot tell it from a
        // missing value except by the element's presence.
        compositeEncoder.encodeDoubleElement(descriptor, 11, obj.currentStock)
        compositeEncoder.encodeDoubleElement(descriptor, 12, obj.minStock)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer, obj.maxStock)
        compositeEncoder.encodeDoubleElement(descriptor, 14, obj.unitCost)
        compositeEncoder.encodeStringElement(descriptor, 15, obj.currency)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 16, DoubleSerializer, obj.usagePerKg)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 17, DoubleSerializer, obj.usagePerOrder)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer, obj.supplierName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 19, StringSerializer, obj.supplierContact)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 20, IntSerializer, obj.leadTimeDays)
        compositeEncoder.encodeBooleanElement(descriptor, 21, obj.isActive)
        compositeEncoder.encodeBooleanElement(descriptor, 22, obj.isLowStock)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 23, InstantSerializer, obj.lastRestockDate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer, obj.lastRestockQuantity)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 25, InstantSerializer, obj.lastUsedDate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 26, StringSerializer, obj.notes)
        // Uses the same unchecked cast and the same childSerializers entry as deserialize, and the
        // two must stay identical for round trips to work.
        compositeEncoder.encodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, obj.metadata)
        
        // Closes what beginStructure opened. An exception from an earlier encode call means this
        // line is never reached.
        compositeEncoder.endStructure(descriptor)
    }
}
