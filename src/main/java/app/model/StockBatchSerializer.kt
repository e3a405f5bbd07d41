/*
 * Converts StockBatch values to and from any kotlinx.serialization format by hand, across 27
 * elements holding identifiers, dates, quantities, money, source references, storage and status
 * data, notes and metadata. The order of the addElement calls fixes each element's index from 0 to
 * 26, and childSerializers, both decode branches, the bit masks and serialize all rely on those
 * indices, so adding or moving an element means updating each of them together. Decoding reads
 * either straight through or by the indices the decoder reports, tracks which elements arrived in
 * an integer mask and passes it to StockBatch's constructor. Encoding writes all 27 elements in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.model

import app.laundry.StockStatus as BatchStatus
import app.laundry.BatchStatusSerializer
import app.serialization.LocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

object StockBatchSerializer : GeneratedSerializer<StockBatch> {

    /**
     * The count 27 must match the number of addElement calls below; the position of each call is
     * the index used by every decode and encode call for that element, and false marks no element
     * as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.StockBatch", this, 27).apply {
            this.addElement("id", false)
            this.addElement("providerId", false)
            this.addElement("productId", false)
            this.addElement("warehouseId", false)
            this.addElement("batchNumber", false)
            this.addElement("supplierBatch", false)
            this.addElement("manufactureDate", false)
            this.addElement("receivedDate", false)
            this.addElement("expiryDate", false)
            this.addElement("initialQuantity", false)
            this.addElement("currentQuantity", false)
            this.addElement("reservedQuantity", false)
            this.addElement("quarantineQuantity", false)
            this.addElement("uom", false)
            this.addElement("unitCost", false)
            this.addElement("totalValue", false)
            this.addElement("currency", false)
            this.addElement("sourceType", false)
            this.addElement("sourceDocument", false)
            this.addElement("goodsReceiptId", false)
            this.addElement("supplierId", false)
            this.addElement("binLocation", false)
            this.addElement("storageConditions", false)
            this.addElement("status", false)
            this.addElement("isActive", false)
            this.addElement("notes", false)
            this.addElement("metadata", false)
        }

    /**
     * Each entry sits at its element's descriptor index. The nullable wrappers mark elements 3, 5,
     * 6, 8, 17 to 21 and 25, the ones decoded and encoded through the nullable calls; 22 accepts
     * any JSON value, 23 uses BatchStatusSerializer for the type imported under the alias
     * BatchStatus, and 26 reuses StockBatch's own metadata serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = StockBatch.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            LocalDateSerializer.nullable,
            LocalDateSerializer,
            LocalDateSerializer.nullable,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            StringSerializer,
            DoubleSerializer,
            DoubleSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            JsonElementSerializer,
            BatchStatusSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            serializers[26],
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StockBatch {
        val input = decoder.beginStructure(descriptor)
        val serializers = StockBatch.childSerializers
        // Bit n is set once element n has been read
        var seen = 0
        var id: String? = null
        var providerId: String? = null
        var productId: String? = null
        var warehouseId: String? = null
        var batchNumber: String? = null
        var supplierBatch: String? = null
        var manufactureDate: LocalDate? = null
        var receivedDate: LocalDate? = null
        var expiryDate: LocalDate? = null
        // The six quantity and money fields, and isActive further down, are primitives that start
        // at 0.0 or false rather than null, so when one is missing from the input only its clear
        // bit in the mask distinguishes it from a real zero or false.
        var initialQuantity = 0.0
        var currentQuantity = 0.0
        var reservedQuantity = 0.0
        var quarantineQuantity = 0.0
        var uom: String? = null
        var unitCost = 0.0
        var totalValue = 0.0
        var currency: String? = null
        var sourceType: String? = null
        var sourceDocument: String? = null
        var goodsReceiptId: String? = null
        var supplierId: String? = null
        var binLocation: String? = null
        var storageConditions: JsonElement? = null
        var status: BatchStatus? = null
        var isActive = false
        var notes: String? = null
        var metadata: Map<String, JsonElement?>? = null
        // When the format guarantees every element in declaration order, all 27 are read directly
        // with null as the previous value. The mask 134217727 is 2 to the power 27 minus 1, which
        // sets the low 27 bits, one for each element.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            providerId = input.decodeStringElement(descriptor, 1)
            productId = input.decodeStringElement(descriptor, 2)
            // Nullable elements go through decodeNullableSerializableElement with the plain
            // StringSerializer, so a null in the input yields null without StringSerializer
            // reading anything.
            warehouseId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            batchNumber = input.decodeStringElement(descriptor, 4)
            supplierBatch = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            manufactureDate = input.decodeNullableSerializableElement(descriptor, 6, LocalDateSerializer, null)
            // receivedDate, unlike the other two dates, is read with the non-null call, matching
            // its entry in childSerializers.
            receivedDate = input.decodeSerializableElement(descriptor, 7, LocalDateSerializer, null)
            expiryDate = input.decodeNullableSerializableElement(descriptor, 8, LocalDateSerializer, null)
            initialQuantity = input.decodeDoubleElement(descriptor, 9)
            currentQuantity = input.decodeDoubleElement(descriptor, 10)
            reservedQuantity = input.decodeDoubleElement(descriptor, 11)
            quarantineQuantity = input.decodeDoubleElement(descriptor, 12)
            uom = input.decodeStringElement(descriptor, 13)
            unitCost = input.decodeDoubleElement(descriptor, 14)
            totalValue = input.decodeDoubleElement(descriptor, 15)
            currency = input.decodeStringElement(descriptor, 16)
            sourceType = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            sourceDocument = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null)
            goodsReceiptId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            supplierId = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
            binLocation = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
            // storageConditions and status also use non-null calls, matching their entries at 22
            // and 23.
            storageConditions = input.decodeSerializableElement(descriptor, 22, JsonElementSerializer, null)
            status = input.decodeSerializableElement(descriptor, 23, BatchStatusSerializer, null)
            isActive = input.decodeBooleanElement(descriptor, 24)
            notes = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, null)
            metadata = input.decodeSerializableElement(
                descriptor, 26, serializers[26] as KSerializer<Map<String, JsonElement?>>, null
            )
            seen = 134217727
        } else {
            // Here elements may come in any order. Each index the decoder reports is read until
            // DECODE_DONE, an unknown index throws UnknownFieldException, an absent element keeps
            // its default with its bit clear, and a repeated element overwrites the earlier one.
            // Input holding only id, receivedDate and status gives 0x1 or 0x80 or 8388608, which
            // is 8388737.
            var readAll = true
            while (readAll) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readAll = false
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        providerId = input.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        productId = input.decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        // The value read so far is passed as the previous value, and an explicit
                        // null in the input still sets the bit, so a null that is present can be
                        // told apart from an element that is missing.
                        warehouseId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, warehouseId)
                        seen = seen or 0x8
                    }
                    4 -> {
                        batchNumber = input.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        supplierBatch = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, supplierBatch)
                        seen = seen or 0x20
                    }
                    6 -> {
                        manufactureDate = input.decodeNullableSerializableElement(descriptor, 6, LocalDateSerializer, manufactureDate)
                        seen = seen or 0x40
                    }
                    7 -> {
                        receivedDate = input.decodeSerializableElement(descriptor, 7, LocalDateSerializer, receivedDate)
                        seen = seen or 0x80
                    }
                    8 -> {
                        expiryDate = input.decodeNullableSerializableElement(descriptor, 8, LocalDateSerializer, expiryDate)
                        seen = seen or 0x100
                    }
                    9 -> {
                        initialQuantity = input.decodeDoubleElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        currentQuantity = input.decodeDoubleElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        reservedQuantity = input.decodeDoubleElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        quarantineQuantity = input.decodeDoubleElement(descriptor, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        uom = input.decodeStringElement(descriptor, 13)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        unitCost = input.decodeDoubleElement(descriptor, 14)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        totalValue = input.decodeDoubleElement(descriptor, 15)
                        // Masks from here on are written in decimal but each is still 1 shifted
                        // left by the element index: 32768 is 1 shl 15, and 67108864 at index 26
                        // is 1 shl 26.
                        seen = seen or 32768
                    }
                    16 -> {
                        currency = input.decodeStringElement(descriptor, 16)
                        seen = seen or 65536
                    }
                    17 -> {
                        sourceType = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, sourceType)
                        seen = seen or 131072
                    }
                    18 -> {
                        sourceDocument = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, sourceDocument)
                        seen = seen or 262144
                    }
                    19 -> {
                        goodsReceiptId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, goodsReceiptId)
                        seen = seen or 524288
                    }
                    20 -> {
                        supplierId = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, supplierId)
                        seen = seen or 1048576
                    }
                    21 -> {
                        binLocation = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, binLocation)
                        seen = seen or 2097152
                    }
                    22 -> {
                        // JsonElementSerializer keeps whatever JSON shape arrives, whether object,
                        // array or primitive, as a JsonElement without mapping it to a typed
                        // class.
                        storageConditions = input.decodeSerializableElement(descriptor, 22, JsonElementSerializer, storageConditions)
                        seen = seen or 4194304
                    }
                    23 -> {
                        // status is read with BatchStatusSerializer, the same serializer listed at
                        // index 23 in childSerializers and used by serialize.
                        status = input.decodeSerializableElement(descriptor, 23, BatchStatusSerializer, status)
                        seen = seen or 8388608
                    }
                    24 -> {
                        isActive = input.decodeBooleanElement(descriptor, 24)
                        seen = seen or 0x1000000
                    }
                    25 -> {
                        notes = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, notes)
                        seen = seen or 33554432
                    }
                    26 -> {
                        // The array entry is typed KSerializer<*>, so the cast to the map
                        // serializer is unchecked; the entry at 26 must stay a serializer for
                        // Map<String, JsonElement?> or decoding fails at runtime.
                        metadata = input.decodeSerializableElement(
                            descriptor, 26, serializers[26] as KSerializer<Map<String, JsonElement?>>, metadata
                        )
                        seen = seen or 67108864
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to follow the last read so the decoder can close the structure before
        // the object is built.
        input.endStructure(descriptor)
        // The constructor takes the mask first and then the 27 values in descriptor index order;
        // many neighbouring arguments share a type such as String? or Double, so swapping two of
        // them would still compile but would put values in the wrong fields.
        return StockBatch(
            seen, id, providerId, productId, warehouseId, batchNumber, supplierBatch, manufactureDate,
            receivedDate, expiryDate, initialQuantity, currentQuantity, reservedQuantity, quarantineQuantity,
            uom, unitCost, totalValue, currency, sourceType, sourceDocument, goodsReceiptId, supplierId,
            binLocation, storageConditions, status, isActive, notes, metadata
        )
    }

    /**
     * Writes every element in index order between beginStructure and endStructure, with no element
     * left out because of its value; the indices and serializers used must match the descriptor
     * and deserialize so written data reads back into the same fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: StockBatch) {
        val output = encoder.beginStructure(descriptor)
        val serializers = StockBatch.childSerializers
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.providerId)
        output.encodeStringElement(descriptor, 2, value.productId)
        // Nullable elements use encodeNullableSerializableElement, which hands a null to the
        // format as a null instead of passing it to StringSerializer or LocalDateSerializer.
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.warehouseId)
        output.encodeStringElement(descriptor, 4, value.batchNumber)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.supplierBatch)
        output.encodeNullableSerializableElement(descriptor, 6, LocalDateSerializer, value.manufactureDate)
        // receivedDate is written with the non-null call because the decoder reads it back with
        // decodeSerializableElement.
        output.encodeSerializableElement(descriptor, 7, LocalDateSerializer, value.receivedDate)
        output.encodeNullableSerializableElement(descriptor, 8, LocalDateSerializer, value.expiryDate)
        output.encodeDoubleElement(descriptor, 9, value.initialQuantity)
        output.encodeDoubleElement(descriptor, 10, value.currentQuantity)
        output.encodeDoubleElement(descriptor, 11, value.reservedQuantity)
        output.encodeDoubleElement(descriptor, 12, value.quarantineQuantity)
        output.encodeStringElement(descriptor, 13, value.uom)
        output.encodeDoubleElement(descriptor, 14, value.unitCost)
        output.encodeDoubleElement(descriptor, 15, value.totalValue)
        output.encodeStringElement(descriptor, 16, value.currency)
        output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.sourceType)
        output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.sourceDocument)
        output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.goodsReceiptId)
        output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.supplierId)
        output.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.binLocation)
        // storageConditions and status are written with the same serializers that deserialize
        // reads them with at indices 22 and 23.
        output.encodeSerializableElement(descriptor, 22, JsonElementSerializer, value.storageConditions)
        output.encodeSerializableElement(descriptor, 23, BatchStatusSerializer, value.status)
        output.encodeBooleanElement(descriptor, 24, value.isActive)
        output.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.notes)
        // The same unchecked cast of StockBatch's metadata serializer used in deserialize, so both
        // directions share one serializer for the map.
        output.encodeSerializableElement(
            descriptor, 26, serializers[26] as KSerializer<Map<String, JsonElement?>>, value.metadata
        )
        // endStructure closes the structure opened by beginStructure and has to come after the
        // last element is written.
        output.endStructure(descriptor)
    }
}
