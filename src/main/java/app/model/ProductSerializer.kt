/*
 * Converts Product values to and from any kotlinx.serialization format through one shared
 * KSerializer object that describes a Product as a structure of 42 indexed elements. The init
 * block builds the descriptor, fixing each element's name and index. childSerializers lists one
 * serializer per index in that same order, and serialize and deserialize address elements only by
 * those indices, so all three must change together. Decoding fills one local per element, records
 * each index it read in two Int bitmasks, and passes the masks plus all 42 values to Product's
 * constructor. The file-level Suppress and OptIn allow use of the library's internal serializer
 * classes imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import app.laundry.CostingMethod
import app.laundry.CostingMethodSerializer
import app.laundry.ProductType as InventoryType
import app.laundry.ProductStatus
import app.laundry.ProductStatusSerializer
import app.laundry.ProductTypeSerializer
import app.laundry.UnitOfMeasure
import app.laundry.UnitOfMeasureSerializer

/**
 * Kotlin creates a single instance of this object, so the descriptor built in init is shared by
 * every encode and decode. Implementing GeneratedSerializer exposes childSerializers, which the
 * descriptor below relies on to describe each element.
 */
object ProductSerializer : GeneratedSerializer<Product> {
    /**
     * Declared without an initializer, so the init block must assign it exactly once before the
     * object is used.
     */
    override val descriptor: SerialDescriptor
    init {
        // The count 42 must equal the number of addElement calls below and the length of the
        // childSerializers array. Passing ProductSerializer lets the descriptor ask this object's
        // childSerializers for per-element descriptors.
        val serialDesc = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Product",
            ProductSerializer, 42)
        // Each addElement call takes the next index, starting at 0 for id, so the call order here
        // defines every index used in this file. Every element is marked not optional.
        serialDesc.addElement("id", isOptional = false)
        serialDesc.addElement("providerId", isOptional = false)
        serialDesc.addElement("sku", isOptional = false)
        serialDesc.addElement("barcode", isOptional = false)
        serialDesc.addElement("name", isOptional = false)
        serialDesc.addElement("description", isOptional = false)
        // Index 6 is productType, read and written with ProductTypeSerializer; its Kotlin type is
        // imported under the alias InventoryType.
        serialDesc.addElement("productType", isOptional = false)
        serialDesc.addElement("categoryId", isOptional = false)
        serialDesc.addElement("brand", isOptional = false)
        serialDesc.addElement("manufacturer", isOptional = false)
        // Index 10 is baseUom, the only unit element whose childSerializers entry is not wrapped
        // in nullable; purchaseUom at 11 and secondaryUom at 13 are nullable.
        serialDesc.addElement("baseUom", isOptional = false)
        serialDesc.addElement("purchaseUom", isOptional = false)
        serialDesc.addElement("purchaseUomRatio", isOptional = false)
        serialDesc.addElement("secondaryUom", isOptional = false)
        serialDesc.addElement("secondaryUomRatio", isOptional = false)
        serialDesc.addElement("weightKg", isOptional = false)
        serialDesc.addElement("volumeLiter", isOptional = false)
        serialDesc.addElement("costingMethod", isOptional = false)
        serialDesc.addElement("standardCost", isOptional = false)
        serialDesc.addElement("lastPurchaseCost", isOptional = false)
        serialDesc.addElement("averageCost", isOptional = false)
        // Index 21 is currency, which is read and written as a plain string element rather than a
        // nullable one.
        serialDesc.addElement("currency", isOptional = false)
        serialDesc.addElement("isStockable", isOptional = false)
        serialDesc.addElement("trackBatches", isOptional = false)
        serialDesc.addElement("trackExpiry", isOptional = false)
        serialDesc.addElement("shelfLifeDays", isOptional = false)
        serialDesc.addElement("expiryWarningDays", isOptional = false)
        serialDesc.addElement("minStock", isOptional = false)
        serialDesc.addElement("maxStock", isOptional = false)
        serialDesc.addElement("reorderQuantity", isOptional = false)
        serialDesc.addElement("safetyStock", isOptional = false)
        serialDesc.addElement("leadTimeDays", isOptional = false)
        serialDesc.addElement("usagePerKg", isOptional = false)
        serialDesc.addElement("usagePerOrder", isOptional = false)
        // Index 34 is applicableServices, carried as a raw JsonElement rather than a typed value.
        serialDesc.addElement("applicableServices", isOptional = false)
        serialDesc.addElement("storageConditions", isOptional = false)
        serialDesc.addElement("imageUrl", isOptional = false)
        serialDesc.addElement("status", isOptional = false)
        serialDesc.addElement("tags", isOptional = false)
        serialDesc.addElement("notes", isOptional = false)
        serialDesc.addElement("data", isOptional = false)
        // Index 41, metadata, is the last element; its serializer is not named here but taken from
        // Product.childSerializers[41] wherever it is used.
        serialDesc.addElement("metadata", isOptional = false)
        // Assigned only after all 42 elements are added, so the descriptor is complete before
        // anything reads it.
        descriptor = serialDesc
    }

    /**
     * Array position equals element index. For example, position 12 is plain DoubleSerializer for
     * purchaseUomRatio, while position 14 is DoubleSerializer.nullable for secondaryUomRatio. A
     * nullable wrapper here is what makes the element's descriptor report that it accepts null.
     * Reordering or dropping an entry shifts every later index out of step with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer,
        StringSerializer.nullable, StringSerializer, StringSerializer.nullable,
        StringSerializer, StringSerializer.nullable,
        ProductTypeSerializer, StringSerializer, StringSerializer.nullable,
        StringSerializer.nullable,
        UnitOfMeasureSerializer,
        UnitOfMeasureSerializer.nullable,
        DoubleSerializer, UnitOfMeasureSerializer.nullable,
        DoubleSerializer.nullable, DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        CostingMethodSerializer,
        DoubleSerializer, DoubleSerializer, DoubleSerializer, StringSerializer,
        BooleanSerializer, BooleanSerializer, BooleanSerializer,
        IntSerializer.nullable, IntSerializer.nullable, DoubleSerializer,
        DoubleSerializer.nullable, DoubleSerializer.nullable, DoubleSerializer,
        IntSerializer, DoubleSerializer.nullable, DoubleSerializer.nullable,
        JsonElementSerializer, StringSerializer.nullable,
        StringSerializer.nullable, ProductStatusSerializer,
        JsonElementSerializer, StringSerializer.nullable,
        JsonElementSerializer, Product.childSerializers[41])

    /**
     * Covers the unchecked casts of the metadata value to Map<String, JsonElement>? below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Product {
        // The descriptor is read once into a local, and the same instance is passed to every
        // element call and to endStructure.
        val descriptor1 = descriptor
        // Every element read goes through this CompositeDecoder, and it must be closed with
        // endStructure after the last read.
        val composite = decoder.beginStructure(descriptor1)
        // Only index 41 (metadata) is looked up in this array; every other element names its
        // serializer directly.
        val serializers = Product.childSerializers
        // one bit per element that was read: elements 0..31, then 32..41
        var bitMask0 = 0
        // bitMask0 holds indices 0..31 as bits 0..31. bitMask1 holds indices 32..41 as bits 0..9,
        // so index 35 sets 1 shl 3 = 8.
        var bitMask1 = 0
        // Reference-typed locals start null. An element that never appears in the input, even a
        // non-null one such as id, reaches Product's constructor as null with its mask bit clear.
        var id: String? = null
        var providerId: String? = null
        var sku: String? = null
        var barcode: String? = null
        var name: String? = null
        var description: String? = null
        var productType: InventoryType? = null
        var categoryId: String? = null
        var brand: String? = null
        var manufacturer: String? = null
        var baseUom: UnitOfMeasure? = null
        var purchaseUom: UnitOfMeasure? = null
        // Primitive locals start at 0.0, false or 0. These placeholders are what the constructor
        // receives for an absent element, alongside a clear bit.
        var purchaseUomRatio: Double = 0.0
        var secondaryUom: UnitOfMeasure? = null
        var secondaryUomRatio: Double? = null
        var weightKg: Double? = null
        var volumeLiter: Double? = null
        var costingMethod: CostingMethod? = null
        var standardCost: Double = 0.0
        var lastPurchaseCost: Double = 0.0
        var averageCost: Double = 0.0
        var currency: String? = null
        var isStockable: Boolean = false
        var trackBatches: Boolean = false
        var trackExpiry: Boolean = false
        var shelfLifeDays: Int? = null
        var expiryWarningDays: Int? = null
        var minStock: Double = 0.0
        var maxStock: Double? = null
        var reorderQuantity: Double? = null
        var safetyStock: Double = 0.0
        var leadTimeDays: Int = 0
        var usagePerKg: Double? = null
        var usagePerOrder: Double? = null
        var applicableServices: JsonElement? = null
        var storageConditions: String? = null
        var imageUrl: String? = null
        var status: ProductStatus? = null
        var tags: JsonElement? = null
        var notes: String? = null
        var data: JsonElement? = null
        var metadata: Map<String, JsonElement>? = null
        // decodeSequentially returns true only when the decoder guarantees every element in index
        // order, as some binary formats do; the JSON decoder returns false and takes the loop
        // below.
        if (composite.decodeSequentially()) {
            // No index is checked in this branch, so the reads must follow indices 0 through 41
            // exactly, using the same element kinds as the descriptor.
            id = composite.decodeStringElement(descriptor1, 0)
            // The previous value is null because in sequential mode each element is read exactly
            // once.
            providerId = composite.decodeNullableSerializableElement(descriptor1, 1,
                StringSerializer, null)
            sku = composite.decodeStringElement(descriptor1, 2)
            barcode = composite.decodeNullableSerializableElement(descriptor1,
                3, StringSerializer, null)
            name = composite.decodeStringElement(descriptor1, 4)
            description = composite.decodeNullableSerializableElement(descriptor1,
                5, StringSerializer, null)
            productType = composite.decodeSerializableElement(descriptor1, 6,
                ProductTypeSerializer, null)
            categoryId = composite.decodeStringElement(descriptor1, 7)
            brand = composite.decodeNullableSerializableElement(descriptor1,
                8, StringSerializer, null)
            manufacturer = composite.decodeNullableSerializableElement(descriptor1,
                9, StringSerializer, null)
            baseUom = composite.decodeSerializableElement(descriptor1, 10,
                UnitOfMeasureSerializer, null)
            purchaseUom = composite.decodeNullableSerializableElement(descriptor1,
                11, UnitOfMeasureSerializer, null)
            purchaseUomRatio = composite.decodeDoubleElement(descriptor1, 12)
            secondaryUom = composite.decodeNullableSerializableElement(descriptor1,
                13, UnitOfMeasureSerializer, null)
            secondaryUomRatio = composite.decodeNullableSerializableElement(descriptor1,
                14, DoubleSerializer, null)
            weightKg = composite.decodeNullableSerializableElement(descriptor1,
                15, DoubleSerializer, null)
            volumeLiter = composite.decodeNullableSerializableElement(descriptor1,
                16, DoubleSerializer, null)
            costingMethod = composite.decodeSerializableElement(descriptor1, 17,
                CostingMethodSerializer, null)
            standardCost = composite.decodeDoubleElement(descriptor1, 18)
            lastPurchaseCost = composite.decodeDoubleElement(descriptor1, 19)
            averageCost = composite.decodeDoubleElement(descriptor1, 20)
            currency = composite.decodeStringElement(descriptor1, 21)
            isStockable = composite.decodeBooleanElement(descriptor1, 22)
            trackBatches = composite.decodeBooleanElement(descriptor1, 23)
            trackExpiry = composite.decodeBooleanElement(descriptor1, 24)
            shelfLifeDays = composite.decodeNullableSerializableElement(descriptor1,
                25, IntSerializer, null)
            expiryWarningDays = composite.decodeNullableSerializableElement(descriptor1,
                26, IntSerializer, null)
            minStock = composite.decodeDoubleElement(descriptor1, 27)
            maxStock = composite.decodeNullableSerializableElement(descriptor1,
                28, DoubleSerializer, null)
            reorderQuantity = composite.decodeNullableSerializableElement(descriptor1,
                29, DoubleSerializer, null)
            safetyStock = composite.decodeDoubleElement(descriptor1, 30)
            leadTimeDays = composite.decodeIntElement(descriptor1, 31)
            usagePerKg = composite.decodeNullableSerializableElement(descriptor1,
                32, DoubleSerializer, null)
            usagePerOrder = composite.decodeNullableSerializableElement(descriptor1,
                33, DoubleSerializer, null)
            applicableServices = composite.decodeSerializableElement(descriptor1, 34,
                JsonElementSerializer, null)
            storageConditions = composite.decodeNullableSerializableElement(descriptor1,
                35, StringSerializer, null)
            imageUrl = composite.decodeNullableSerializableElement(descriptor1,
                36, StringSerializer, null)
            status = composite.decodeSerializableElement(descriptor1, 37,
                ProductStatusSerializer, null)
            tags = composite.decodeSerializableElement(descriptor1, 38,
                JsonElementSerializer, null)
            notes = composite.decodeNullableSerializableElement(descriptor1,
                39, StringSerializer, null)
            data = composite.decodeSerializableElement(descriptor1, 40,
                JsonElementSerializer, null)
            // The element serializer is typed loosely, so its result is cast to the map type; the
            // cast is not checked at runtime.
            metadata = composite.decodeSerializableElement(descriptor1, 41, serializers[41],
                null) as Map<String, JsonElement>?
            bitMask1 = 1023
            // In sequential mode every element was read, so all bits are set. -1 is 32 one-bits
            // for indices 0..31, and the 1023 just above equals 2^10 - 1, covering the ten indices
            // 32..41.
            bitMask0 = -1
        } else {
            // The loop continues until the decoder reports that no elements are left.
            var continueFlag = true
            while (continueFlag) {
                // decodeElementIndex returns indices in input order, not index order; JSON with
                // sku before id yields 2, then 0. It returns -1 when the structure ends, and any
                // index outside 0..41 reaches the else branch, which throws UnknownFieldException.
                val ser = composite.decodeElementIndex(descriptor1)
                when (ser) {
                    -1 -> continueFlag = false
                    // Each branch decodes one element and sets bit (index mod 32) in the matching
                    // mask, so the constructor can tell a decoded value from a placeholder.
                    0 -> {
                        id = composite.decodeStringElement(descriptor1, 0)
                        // Index 0 maps to bit 0, value 1. Each following index doubles the value,
                        // so index 4 sets 16.
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // The current local is passed as the previous value, so if a key appears
                        // twice the decoder sees the earlier result, and the returned value
                        // replaces the local.
                        providerId = composite.decodeNullableSerializableElement(descriptor1, 1,
                            StringSerializer, providerId)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        sku = composite.decodeStringElement(descriptor1, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        barcode = composite.decodeNullableSerializableElement(descriptor1, 3,
                            StringSerializer, barcode)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        name = composite.decodeStringElement(descriptor1, 4)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        description = composite.decodeNullableSerializableElement(descriptor1, 5,
                            StringSerializer, description)
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        productType = composite.decodeSerializableElement(descriptor1, 6,
                            ProductTypeSerializer, productType)
                        // productType uses the non-nullable element call, matching its plain
                        // ProductTypeSerializer entry in childSerializers.
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        categoryId = composite.decodeStringElement(descriptor1, 7)
                        bitMask0 = bitMask0 or 128
                    }
                    8 -> {
                        brand = composite.decodeNullableSerializableElement(descriptor1, 8,
                            StringSerializer, brand)
                        bitMask0 = bitMask0 or 256
                    }
                    9 -> {
                        manufacturer = composite.decodeNullableSerializableElement(descriptor1, 9,
                            StringSerializer, manufacturer)
                        bitMask0 = bitMask0 or 512
                    }
                    10 -> {
                        baseUom = composite.decodeSerializableElement(descriptor1, 10,
                            UnitOfMeasureSerializer, baseUom)
                        bitMask0 = bitMask0 or 1024
                    }
                    11 -> {
                        purchaseUom = composite.decodeNullableSerializableElement(descriptor1, 11,
                            UnitOfMeasureSerializer, purchaseUom)
                        bitMask0 = bitMask0 or 2048
                    }
                    12 -> {
                        purchaseUomRatio = composite.decodeDoubleElement(descriptor1, 12)
                        bitMask0 = bitMask0 or 4096
                    }
                    13 -> {
                        secondaryUom = composite.decodeNullableSerializableElement(descriptor1, 13,
                            UnitOfMeasureSerializer, secondaryUom)
                        bitMask0 = bitMask0 or 8192
                    }
                    14 -> {
                        secondaryUomRatio = composite.decodeNullableSerializableElement(descriptor1, 14,
                            DoubleSerializer, secondaryUomRatio)
                        bitMask0 = bitMask0 or 16384
                    }
                    15 -> {
                        weightKg = composite.decodeNullableSerializableElement(descriptor1, 15,
                            DoubleSerializer, weightKg)
                        bitMask0 = bitMask0 or 32768
                    }
                    16 -> {
                        volumeLiter = composite.decodeNullableSerializableElement(descriptor1, 16,
                            DoubleSerializer, volumeLiter)
                        bitMask0 = bitMask0 or 65536
                    }
                    17 -> {
                        costingMethod = composite.decodeSerializableElement(descriptor1, 17,
                            CostingMethodSerializer, costingMethod)
                        bitMask0 = bitMask0 or 131072
                    }
                    18 -> {
                        standardCost = composite.decodeDoubleElement(descriptor1, 18)
                        bitMask0 = bitMask0 or 262144
                    }
                    19 -> {
                        lastPurchaseCost = composite.decodeDoubleElement(descriptor1, 19)
                        bitMask0 = bitMask0 or 524288
                    }
                    20 -> {
                        averageCost = composite.decodeDoubleElement(descriptor1, 20)
                        bitMask0 = bitMask0 or 1048576
                    }
                    21 -> {
                        currency = composite.decodeStringElement(descriptor1, 21)
                        bitMask0 = bitMask0 or 2097152
                    }
                    22 -> {
                        isStockable = composite.decodeBooleanElement(descriptor1, 22)
                        bitMask0 = bitMask0 or 4194304
                    }
                    23 -> {
                        trackBatches = composite.decodeBooleanElement(descriptor1, 23)
                        bitMask0 = bitMask0 or 8388608
                    }
                    24 -> {
                        trackExpiry = composite.decodeBooleanElement(descriptor1, 24)
                        bitMask0 = bitMask0 or 16777216
                    }
                    25 -> {
                        shelfLifeDays = composite.decodeNullableSerializableElement(descriptor1, 25,
                            IntSerializer, shelfLifeDays)
                        bitMask0 = bitMask0 or 33554432
                    }
                    26 -> {
                        expiryWarningDays = composite.decodeNullableSerializableElement(descriptor1, 26,
                            IntSerializer, expiryWarningDays)
                        bitMask0 = bitMask0 or 67108864
                    }
                    27 -> {
                        minStock = composite.decodeDoubleElement(descriptor1, 27)
                        bitMask0 = bitMask0 or 134217728
                    }
                    28 -> {
                        maxStock = composite.decodeNullableSerializableElement(descriptor1, 28,
                            DoubleSerializer, maxStock)
                        bitMask0 = bitMask0 or 268435456
                    }
                    29 -> {
                        reorderQuantity = composite.decodeNullableSerializableElement(descriptor1, 29,
                            DoubleSerializer, reorderQuantity)
                        bitMask0 = bitMask0 or 536870912
                    }
                    30 -> {
                        safetyStock = composite.decodeDoubleElement(descriptor1, 30)
                        bitMask0 = bitMask0 or 1073741824
                    }
                    31 -> {
                        leadTimeDays = composite.decodeIntElement(descriptor1, 31)
                        // Int.MIN_VALUE is 1 shl 31, the sign bit alone, so index 31 fills the
                        // last free bit of bitMask0 and the remaining indices move to bitMask1.
                        bitMask0 = bitMask0 or Int.MIN_VALUE
                    }
                    32 -> {
                        usagePerKg = composite.decodeNullableSerializableElement(descriptor1, 32,
                            DoubleSerializer, usagePerKg)
                        // Index 32 is the first element tracked in bitMask1 and takes its bit 0.
                        bitMask1 = bitMask1 or 1
                    }
                    33 -> {
                        usagePerOrder = composite.decodeNullableSerializableElement(descriptor1, 33,
                            DoubleSerializer, usagePerOrder)
                        bitMask1 = bitMask1 or 2
                    }
                    34 -> {
                        applicableServices = composite.decodeSerializableElement(descriptor1, 34,
                            JsonElementSerializer, applicableServices)
                        bitMask1 = bitMask1 or 4
                    }
                    35 -> {
                        storageConditions = composite.decodeNullableSerializableElement(descriptor1, 35,
                            StringSerializer, storageConditions)
                        bitMask1 = bitMask1 or 8
                    }
                    36 -> {
                        imageUrl = composite.decodeNullableSerializableElement(descriptor1, 36,
                            StringSerializer, imageUrl)
                        bitMask1 = bitMask1 or 16
                    }
                    37 -> {
                        status = composite.decodeSerializableElement(descriptor1, 37,
                            ProductStatusSerializer, status)
                        // Index 37 is 37 - 32 = 5, so status sets 1 shl 5 = 32 in bitMask1.
                        bitMask1 = bitMask1 or 32
                    }
                    38 -> {
                        tags = composite.decodeSerializableElement(descriptor1, 38,
                            JsonElementSerializer, tags)
                        bitMask1 = bitMask1 or 64
                    }
                    39 -> {
                        notes = composite.decodeNullableSerializableElement(descriptor1,
                            39, StringSerializer, notes)
                        bitMask1 = bitMask1 or 128
                    }
                    40 -> {
                        data = composite.decodeSerializableElement(descriptor1, 40,
                            JsonElementSerializer, data)
                        bitMask1 = bitMask1 or 256
                    }
                    41 -> {
                        // Both paths for metadata use serializers[41] and the same unchecked cast.
                        // Here the current metadata is passed as the previous value, as with the
                        // other elements in this loop.
                        metadata = composite.decodeSerializableElement(descriptor1, 41, serializers[41],
                            metadata) as Map<String, JsonElement>?
                        bitMask1 = bitMask1 or 512
                    }
                    else -> throw UnknownFieldException(ser)
                }
            }
        }
        // Closes the structure opened by beginStructure; without this call a format such as JSON
        // would not consume the object's closing token.
        composite.endStructure(descriptor1)
        // Arguments follow the constructor's order: the two masks first, then all 42 values in
        // index order. Any value whose bit is clear is the placeholder set before decoding.
        return Product(bitMask0, bitMask1, id, providerId, sku, barcode, name, description,
            productType, categoryId, brand, manufacturer, baseUom, purchaseUom, purchaseUomRatio,
            secondaryUom, secondaryUomRatio, weightKg, volumeLiter, costingMethod, standardCost,
            lastPurchaseCost, averageCost, currency, isStockable, trackBatches, trackExpiry,
            shelfLifeDays, expiryWarningDays, minStock, maxStock, reorderQuantity, safetyStock,
            leadTimeDays, usagePerKg, usagePerOrder, applicableServices, storageConditions,
            imageUrl, status, tags, notes, data, metadata)
    }

    /**
     * Covers the cast of serializers[41] to KSerializer<Any?> in the metadata write.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Product) {
        // Same pattern as deserialize: one descriptor local shared by every element call and by
        // endStructure.
        val descriptor1 = descriptor
        // Opens the structure that the endStructure call at the end closes; element writes are
        // valid only between the two.
        val output = encoder.beginStructure(descriptor1)
        // Only index 41 uses this array, so metadata is written with the same serializer it is
        // read with.
        val serializers = Product.childSerializers
        // Every element is written in index order with no presence check, so output always
        // contains all 42 indices and no element is left out as a default.
        output.encodeStringElement(descriptor1, 0, value.id)
            // The nullable call accepts a null providerId and leaves it to the format to represent
            // it.
            output.encodeNullableSerializableElement(descriptor1, 1,
                StringSerializer, value.providerId)
            output.encodeStringElement(descriptor1, 2, value.sku)
            output.encodeNullableSerializableElement(descriptor1, 3,
                StringSerializer, value.barcode)
            output.encodeStringElement(descriptor1, 4, value.name)
            output.encodeNullableSerializableElement(descriptor1, 5,
                StringSerializer, value.description)
            // productType uses the non-nullable call, matching its decoding with
            // decodeSerializableElement at index 6.
            output.encodeSerializableElement(descriptor1, 6,
                ProductTypeSerializer, value.productType)
            output.encodeStringElement(descriptor1, 7, value.categoryId)
            output.encodeNullableSerializableElement(descriptor1, 8,
                StringSerializer, value.brand)
            output.encodeNullableSerializableElement(descriptor1, 9,
                StringSerializer, value.manufacturer)
            output.encodeSerializableElement(descriptor1, 10,
                UnitOfMeasureSerializer, value.baseUom)
            output.encodeNullableSerializableElement(descriptor1, 11,
                UnitOfMeasureSerializer, value.purchaseUom)
            // purchaseUomRatio is written as a primitive double, matching decodeDoubleElement at
            // index 12.
            output.encodeDoubleElement(descriptor1, 12, value.purchaseUomRatio)
            output.encodeNullableSerializableElement(descriptor1, 13,
                UnitOfMeasureSerializer, value.secondaryUom)
            output.encodeNullableSerializableElement(descriptor1, 14,
                DoubleSerializer, value.secondaryUomRatio)
            output.encodeNullableSerializableElement(descriptor1, 15,
                DoubleSerializer, value.weightKg)
            output.encodeNullableSerializableElement(descriptor1, 16,
                DoubleSerializer, value.volumeLiter)
            output.encodeSerializableElement(descriptor1, 17,
                CostingMethodSerializer, value.costingMethod)
            output.encodeDoubleElement(descriptor1, 18, value.standardCost)
            output.encodeDoubleElement(descriptor1, 19, value.lastPurchaseCost)
            output.encodeDoubleElement(descriptor1, 20, value.averageCost)
            output.encodeStringElement(descriptor1, 21, value.currency)
            output.encodeBooleanElement(descriptor1, 22, value.isStockable)
            output.encodeBooleanElement(descriptor1, 23, value.trackBatches)
            output.encodeBooleanElement(descriptor1, 24, value.trackExpiry)
            output.encodeNullableSerializableElement(descriptor1, 25,
                IntSerializer, value.shelfLifeDays)
            output.encodeNullableSerializableElement(descriptor1, 26,
                IntSerializer, value.expiryWarningDays)
            output.encodeDoubleElement(descriptor1, 27, value.minStock)
            output.encodeNullableSerializableElement(descriptor1, 28,
                DoubleSerializer, value.maxStock)
            output.encodeNullableSerializableElement(descriptor1, 29,
                DoubleSerializer, value.reorderQuantity)
            output.encodeDoubleElement(descriptor1, 30, value.safetyStock)
            // leadTimeDays, index 31, is the last element tracked by bitMask0 when decoding and is
            // written as a primitive Int.
            output.encodeIntElement(descriptor1, 31, value.leadTimeDays)
            output.encodeNullableSerializableElement(descriptor1, 32,
                DoubleSerializer, value.usagePerKg)
            output.encodeNullableSerializableElement(descriptor1, 33,
                DoubleSerializer, value.usagePerOrder)
            output.encodeNullableSerializableElement(descriptor1, 34,
                JsonElementSerializer, value.applicableServices)
            output.encodeNullableSerializableElement(descriptor1, 35,
                StringSerializer, value.storageConditions)
            output.encodeNullableSerializableElement(descriptor1, 36,
                StringSerializer, value.imageUrl)
            // status uses the non-nullable call with ProductStatusSerializer, matching
            // decodeSerializableElement at index 37.
            output.encodeSerializableElement(descriptor1, 37,
                ProductStatusSerializer, value.status)
            output.encodeNullableSerializableElement(descriptor1, 38,
                JsonElementSerializer, value.tags)
            output.encodeNullableSerializableElement(descriptor1, 39,
                StringSerializer, value.notes)
            output.encodeNullableSerializableElement(descriptor1, 40,
                JsonElementSerializer, value.data)
            // Casting to KSerializer<Any?> lets encodeSerializableElement accept value.metadata.
            // The cast is unchecked and depends on serializers[41] actually handling the metadata
            // map.
            output.encodeSerializableElement(descriptor1, 41,
                serializers[41] as KSerializer<Any?>, value.metadata)
        // Closes the structure after the last element. In JSON this writes the object's closing
        // brace.
        output.endStructure(descriptor1)
    }
}
