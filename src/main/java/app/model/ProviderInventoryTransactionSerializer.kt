/*
 * Converts ProviderInventoryTransaction to and from any kotlinx.serialization format as a
 * structure of 21 elements, each addressed by a fixed index from 0 to 20. The descriptor names the
 * elements in index order, and childSerializers gives the serializer for each index. deserialize
 * and serialize read and write those same indices with matching serializers, so changing one
 * element means changing all four places together. Decoding gathers values into locals plus a bit
 * mask of the indices it read, then passes both to the ProviderInventoryTransaction constructor
 * that takes the mask. The file-level suppressions allow use of internal serializers such as
 * StringSerializer and DoubleSerializer from kotlinx.serialization.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.StockMovementType2 as InventoryTransactionType
import app.laundry.InventoryTransactionTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.datetime.Instant

/**
 * As a singleton it holds no per-call state: deserialize keeps every value in locals, so one
 * instance serves all calls.
 */
object ProviderInventoryTransactionSerializer : GeneratedSerializer<ProviderInventoryTransaction> {
    /**
     * The count 21 passed here must equal both the number of addElement calls and the size of the
     * childSerializers array. No element is marked optional, which matches the full mask that
     * sequential decoding sets.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderInventoryTransaction", this, 21).also {
            // An element's index is its position among these addElement calls, so id is 0 and data
            // is 20. decodeElementIndex returns these indices, and the bit positions in
            // deserialize refer to them.
            it.addElement("id", isOptional = false)
            it.addElement("providerId", isOptional = false)
            it.addElement("inventoryId", isOptional = false)
            it.addElement("outletId", isOptional = false)
            // transactionType is index 4, so deserialize marks it with bit 0x10, which is 1 shl 4.
            it.addElement("transactionType", isOptional = false)
            it.addElement("quantity", isOptional = false)
            it.addElement("unit", isOptional = false)
            it.addElement("stockBefore", isOptional = false)
            it.addElement("stockAfter", isOptional = false)
            it.addElement("unitCost", isOptional = false)
            it.addElement("totalCost", isOptional = false)
            it.addElement("currency", isOptional = false)
            it.addElement("orderId", isOptional = false)
            it.addElement("referenceType", isOptional = false)
            it.addElement("referenceNumber", isOptional = false)
            it.addElement("description", isOptional = false)
            it.addElement("notes", isOptional = false)
            it.addElement("performedBy", isOptional = false)
            it.addElement("performedByName", isOptional = false)
            // transactionDate is index 19, marked with bit 0x80000; its serializer is sc.i.a at
            // every use.
            it.addElement("transactionDate", isOptional = false)
            it.addElement("data", isOptional = false)
        }

    /**
     * Returns one serializer per index, in descriptor order. Nullable elements get the .nullable
     * wrapper so that a null can stand for that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSer = StringSerializer
        // Each nullable wrapper is built once per call and shared by every entry that needs it.
        val stringNullableSer = stringSer.nullable
        val doubleSer = DoubleSerializer
        val doubleNullableSer = doubleSer.nullable
        // Entry positions must line up with the descriptor. If two entries were swapped, a format
        // asking for the serializer of an index would get the wrong one.
        return arrayOf(
            stringSer,                                   // id
            stringSer,                                   // providerId
            stringSer,                                   // inventoryId
            stringNullableSer,                           // outletId
            InventoryTransactionTypeSerializer, // transactionType
            doubleSer,                                   // quantity
            stringSer,                                   // unit
            doubleSer,                                   // stockBefore
            doubleSer,                                   // stockAfter
            doubleNullableSer,                           // unitCost
            doubleNullableSer,                           // totalCost
            stringSer,                                   // currency
            stringNullableSer,                           // orderId
            stringNullableSer,                           // referenceType
            stringNullableSer,                           // referenceNumber
            stringNullableSer,                           // description
            stringNullableSer,                           // notes
            stringNullableSer,                           // performedBy
            stringNullableSer,                           // performedByName
            sc.i.a,                                      // transactionDate
            JsonElementSerializer,                       // data
        )
    }

    /**
     * Supports two kinds of format: those that stream every element in fixed index order, and
     * those that report each element's index as it arrives, in any order and possibly with some
     * missing.
     */
    override fun deserialize(decoder: Decoder): ProviderInventoryTransaction {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // When true, the format delivers all 21 elements in index order, so each index is read
        // directly without asking which one comes next.
        val decodeSequentially = composite.decodeSequentially()
        // Bit mask of the elements read; the constructor reports the missing ones
        var seen = 0
        var id: String? = null
        var providerId: String? = null
        var inventoryId: String? = null
        var outletId: String? = null
        // This local is named transactionTypeRaw, while serialize reads the property as
        // value.transactionType.
        var transactionTypeRaw: InventoryTransactionType? = null
        // Doubles start at 0.0 instead of null. Whether a double was actually read is known only
        // from its bit in seen, not from its value.
        var quantity = 0.0
        var unit: String? = null
        var stockBefore = 0.0
        var stockAfter = 0.0
        var unitCost: Double? = null
        var totalCost: Double? = null
        var currency: String? = null
        var orderId: String? = null
        var referenceType: String? = null
        var referenceNumber: String? = null
        var description: String? = null
        var notes: String? = null
        var performedBy: String? = null
        var performedByName: String? = null
        var transactionDate: Instant? = null
        var data: JsonElement? = null

        // In sequential mode the previous-value argument is always null, because each index is
        // read exactly once.
        if (decodeSequentially) {
            id = composite.decodeStringElement(desc, 0)
            providerId = composite.decodeStringElement(desc, 1)
            inventoryId = composite.decodeStringElement(desc, 2)
            outletId = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, null)
            transactionTypeRaw = composite.decodeSerializableElement(
                desc, 4, InventoryTransactionTypeSerializer, null
            )
            quantity = composite.decodeDoubleElement(desc, 5)
            unit = composite.decodeStringElement(desc, 6)
            stockBefore = composite.decodeDoubleElement(desc, 7)
            stockAfter = composite.decodeDoubleElement(desc, 8)
            unitCost = composite.decodeNullableSerializableElement(desc, 9, DoubleSerializer, null)
            totalCost = composite.decodeNullableSerializableElement(desc, 10, DoubleSerializer, null)
            currency = composite.decodeStringElement(desc, 11)
            orderId = composite.decodeNullableSerializableElement(desc, 12, StringSerializer, null)
            referenceType = composite.decodeNullableSerializableElement(desc, 13, StringSerializer, null)
            referenceNumber = composite.decodeNullableSerializableElement(desc, 14, StringSerializer, null)
            description = composite.decodeNullableSerializableElement(desc, 15, StringSerializer, null)
            notes = composite.decodeNullableSerializableElement(desc, 16, StringSerializer, null)
            performedBy = composite.decodeNullableSerializableElement(desc, 17, StringSerializer, null)
            performedByName = composite.decodeNullableSerializableElement(desc, 18, StringSerializer, null)
            transactionDate = composite.decodeSerializableElement(
                desc, 19, sc.i.a, null
            )
            data = composite.decodeSerializableElement(desc, 20, JsonElementSerializer, null)
            // 0x1FFFFF is 21 one-bits (2^21 − 1 = 2097151), one per element, because every index
            // has just been read.
            seen = 0x1FFFFF // all 21 elements
        } else {
            // Runs until the format returns DECODE_DONE. Each reported index stores its value and
            // ORs in 1 shl idx; for example, index 9 (unitCost) sets 0x200 = 512.
            loop@ while (true) {
                when (val idx = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = composite.decodeStringElement(desc, 0)
                        // The bits double with each index: 0x1 for index 0, 0x2 for index 1, 0x4
                        // for index 2, and so on up to 0x100000 for index 20.
                        seen = seen or 0x1
                    }
                    1 -> {
                        providerId = composite.decodeStringElement(desc, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        inventoryId = composite.decodeStringElement(desc, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        // The value already held is passed as the previous value. If the index
                        // repeats in the input, the later read replaces the local and the bit
                        // simply stays set.
                        outletId = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, outletId)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // Index 4 is read with the same InventoryTransactionTypeSerializer that
                        // childSerializers lists for it, and the last argument carries any earlier
                        // value.
                        transactionTypeRaw = composite.decodeSerializableElement(
                            desc, 4, InventoryTransactionTypeSerializer, transactionTypeRaw
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        quantity = composite.decodeDoubleElement(desc, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        unit = composite.decodeStringElement(desc, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        stockBefore = composite.decodeDoubleElement(desc, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        stockAfter = composite.decodeDoubleElement(desc, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // A null read here still sets bit 0x200, so an explicit null counts as
                        // present, unlike an absent unitCost.
                        unitCost = composite.decodeNullableSerializableElement(desc, 9, DoubleSerializer, unitCost)
                        seen = seen or 0x200
                    }
                    10 -> {
                        totalCost = composite.decodeNullableSerializableElement(desc, 10, DoubleSerializer, totalCost)
                        seen = seen or 0x400
                    }
                    11 -> {
                        currency = composite.decodeStringElement(desc, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        orderId = composite.decodeNullableSerializableElement(desc, 12, StringSerializer, orderId)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        referenceType = composite.decodeNullableSerializableElement(desc, 13, StringSerializer, referenceType)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        referenceNumber = composite.decodeNullableSerializableElement(desc, 14, StringSerializer, referenceNumber)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        description = composite.decodeNullableSerializableElement(desc, 15, StringSerializer, description)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        notes = composite.decodeNullableSerializableElement(desc, 16, StringSerializer, notes)
                        seen = seen or 0x10000
                    }
                    17 -> {
                        performedBy = composite.decodeNullableSerializableElement(desc, 17, StringSerializer, performedBy)
                        seen = seen or 0x20000
                    }
                    18 -> {
                        performedByName = composite.decodeNullableSerializableElement(desc, 18, StringSerializer, performedByName)
                        seen = seen or 0x40000
                    }
                    19 -> {
                        // Index 19 uses sc.i.a, the serializer that childSerializers and serialize
                        // also use for it.
                        transactionDate = composite.decodeSerializableElement(
                            desc, 19, sc.i.a, transactionDate
                        )
                        seen = seen or 0x80000
                    }
                    20 -> {
                        data = composite.decodeSerializableElement(desc, 20, JsonElementSerializer, data)
                        // 0x100000 is 1 shl 20, the highest bit. Once all 21 indices have arrived,
                        // seen equals 0x1FFFFF, the same value sequential mode sets.
                        seen = seen or 0x100000
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        // endStructure comes after the last element and before the object is built, so the format
        // finishes the structure even if construction then fails.
        composite.endStructure(desc)
        // The mask comes first. The remaining arguments must follow descriptor indices 0 to 20,
        // because the mask bits refer to those positions.
        return ProviderInventoryTransaction(
            seen,
            id,
            providerId,
            inventoryId,
            outletId,
            transactionTypeRaw,
            quantity,
            unit,
            stockBefore,
            stockAfter,
            unitCost,
            totalCost,
            currency,
            orderId,
            referenceType,
            referenceNumber,
            description,
            notes,
            performedBy,
            performedByName,
            transactionDate,
            data
        )
    }

    /**
     * Writes all 21 elements in index order and skips none. Nullable elements go through
     * encodeNullableSerializableElement, so the format is handed the null for that index.
     */
    override fun serialize(encoder: Encoder, value: ProviderInventoryTransaction) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.providerId)
        composite.encodeStringElement(desc, 2, value.inventoryId)
        composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.outletId)
        // transactionType is written with the same serializer that deserialize uses to read index
        // 4, so the value round-trips.
        composite.encodeSerializableElement(desc, 4, InventoryTransactionTypeSerializer, value.transactionType)
        composite.encodeDoubleElement(desc, 5, value.quantity)
        composite.encodeStringElement(desc, 6, value.unit)
        composite.encodeDoubleElement(desc, 7, value.stockBefore)
        composite.encodeDoubleElement(desc, 8, value.stockAfter)
        composite.encodeNullableSerializableElement(desc, 9, DoubleSerializer, value.unitCost)
        composite.encodeNullableSerializableElement(desc, 10, DoubleSerializer, value.totalCost)
        composite.encodeStringElement(desc, 11, value.currency)
        composite.encodeNullableSerializableElement(desc, 12, StringSerializer, value.orderId)
        composite.encodeNullableSerializableElement(desc, 13, StringSerializer, value.referenceType)
        composite.encodeNullableSerializableElement(desc, 14, StringSerializer, value.referenceNumber)
        composite.encodeNullableSerializableElement(desc, 15, StringSerializer, value.description)
        composite.encodeNullableSerializableElement(desc, 16, StringSerializer, value.notes)
        composite.encodeNullableSerializableElement(desc, 17, StringSerializer, value.performedBy)
        composite.encodeNullableSerializableElement(desc, 18, StringSerializer, value.performedByName)
        // Index 19 is written with sc.i.a, matching childSerializers and deserialize.
        composite.encodeSerializableElement(desc, 19, sc.i.a, value.transactionDate)
        composite.encodeSerializableElement(desc, 20, JsonElementSerializer, value.data)
        // Closes the structure opened by beginStructure. It must be the last call, after all 21
        // elements.
        composite.endStructure(desc)
    }
}
