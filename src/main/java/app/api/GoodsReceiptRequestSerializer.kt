/*
 * Converts CreateGoodsReceiptRequest to and from a structured format through
 * kotlinx.serialization, mapping 23 fields by position onto snake_case element names. The
 * descriptor fixes each element's name, index and optional flag, and childSerializers lists one
 * serializer per index in that same order. Both deserialize and serialize walk those indexes.
 * Decoding gathers each element into a local, records which elements appeared in an integer bit
 * mask, and passes the mask and the values to the request's constructor. The file-level
 * suppression lets this code use library-internal classes such as PluginGeneratedSerialDescriptor
 * and BooleanSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

/**
 * GeneratedSerializer carries the internal-API marker, and calls such as decodeSequentially carry
 * the experimental one, so both opt-ins are declared here.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object GoodsReceiptRequestSerializer : GeneratedSerializer<CreateGoodsReceiptRequest> {
    /**
     * The serial name given here is what the descriptor reports to formats, not this object's
     * Kotlin package. The count 23 must equal the number of addElement calls and the length of
     * childSerializers. Every index used below is the position in which an element is added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateGoodsReceiptRequest", this, 23).apply {
        // The second argument is the optional flag, and indexes 0 to 4 are declared required:
        // provider_id, receipt_number, warehouse_id, supplier_name and receipt_date.
        addElement("provider_id", false)
        addElement("receipt_number", false)
        addElement("warehouse_id", false)
        addElement("supplier_name", false)
        addElement("receipt_date", false)
        // Every element from here on is declared optional, including currency, requires_qc,
        // status, attachments and data, which still use non-null serializers. Optional here means
        // the element may be absent from input, not that it accepts null.
        addElement("purchase_order_id", true)
        addElement("delivery_note", true)
        addElement("currency", true)
        addElement("requires_qc", true)
        addElement("qc_date", true)
        addElement("qc_by", true)
        addElement("qc_notes", true)
        addElement("status", true)
        addElement("received_by", true)
        addElement("received_at", true)
        addElement("posted_at", true)
        addElement("posted_by", true)
        addElement("cancelled_at", true)
        addElement("cancelled_by", true)
        addElement("cancellation_reason", true)
        addElement("attachments", true)
        addElement("notes", true)
        addElement("data", true)
    }

    /**
     * Returns one serializer per descriptor index, in descriptor order. Index 7 (currency) and 12
     * (status) are plain String, 8 is BooleanSerializer, 20 and 22 are the JSON array and object
     * serializers, and the rest are String or nullable String. Reordering this array without also
     * reordering the descriptor would pair elements with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // A single String serializer instance is reused, and its nullable wrapper serves every
        // element whose value may be null.
        val stringSerializer = String.serializer()
        val stringNullableSerializer = stringSerializer.nullable
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringSerializer,
            BooleanSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            stringNullableSerializer,
            JsonArraySerializer,
            stringNullableSerializer,
            JsonObjectSerializer
        )
    }

    /**
     * Reads one request in one of two ways. If the decoder supports it, all elements are read in a
     * single fixed-order pass; otherwise the decoder is asked for the next element index until it
     * reports the end. Both paths fill the same locals and build the result together with the mask
     * of seen elements.
     */
    override fun deserialize(decoder: Decoder): CreateGoodsReceiptRequest {
        val descriptor = descriptor
        // beginStructure opens the object and is matched by endStructure below, before the result
        // is built.
        val structuredDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var index: Int
        // Every string field starts as null, even those with non-null serializers. An element that
        // never appears keeps that null, and its absence shows only in the cleared mask bit passed
        // to the constructor.
        var localProviderId: String? = null
        var localReceiptNumber: String? = null
        var localWarehouseId: String? = null
        var localSupplierName: String? = null
        var localReceiptDate: String? = null
        var localCurrency: String? = null
        // requires_qc is a primitive, so its absence leaves false here. Only bit 256 of the mask
        // tells a missing element apart from an explicit false.
        var localRequiresQc = false
        var localStatus: String? = null
        var localPurchaseOrderId: String? = null
        var localDeliveryNote: String? = null
        var localQcDate: String? = null
        var localQcBy: String? = null
        var localQcNotes: String? = null
        var localReceivedBy: String? = null
        var localReceivedAt: String? = null
        var localPostedAt: String? = null
        var localPostedBy: String? = null
        var localCancelledAt: String? = null
        var localCancelledBy: String? = null
        var localCancellationReason: String? = null
        var localAttachments: JsonArray? = null
        var localNotes: String? = null
        var localData: JsonObject? = null
        // Loop flag for the index-driven path; it turns false only on DECODE_DONE.
        var mutable = true

        // A decoder that returns true here delivers all elements in descriptor order with none
        // missing, so each one is read by its fixed index without a lookup.
        if (structuredDecoder.decodeSequentially()) {
            localProviderId = structuredDecoder.decodeStringElement(descriptor, 0)
            localReceiptNumber = structuredDecoder.decodeStringElement(descriptor, 1)
            localWarehouseId = structuredDecoder.decodeStringElement(descriptor, 2)
            localSupplierName = structuredDecoder.decodeStringElement(descriptor, 3)
            localReceiptDate = structuredDecoder.decodeStringElement(descriptor, 4)
            // null is passed as the previous value because nothing has been read for this element
            // in the single pass.
            localPurchaseOrderId = structuredDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            localDeliveryNote = structuredDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            localCurrency = structuredDecoder.decodeStringElement(descriptor, 7)
            localRequiresQc = structuredDecoder.decodeBooleanElement(descriptor, 8)
            localQcDate = structuredDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            localQcBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            localQcNotes = structuredDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            localStatus = structuredDecoder.decodeStringElement(descriptor, 12)
            localReceivedBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            localReceivedAt = structuredDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            localPostedAt = structuredDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            localPostedBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            localCancelledAt = structuredDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
            localCancelledBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), null)
            localCancellationReason = structuredDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            // attachments and data are read with non-null serializers even though they are
            // declared optional, matching childSerializers.
            localAttachments = structuredDecoder.decodeSerializableElement(descriptor, 20, JsonArraySerializer, null)
            localNotes = structuredDecoder.decodeNullableSerializableElement(descriptor, 21, String.serializer(), null)
            localData = structuredDecoder.decodeSerializableElement(descriptor, 22, JsonObjectSerializer, null)
            // All 23 elements were read, so the low 23 bits are all set: 2^23 - 1 = 8388607.
            index = 8388607
        } else {
            // Starts with no bits set. Each branch below sets bit n for element n, so the mask
            // records exactly which elements the input contained.
            index = 0
            while (mutable) {
                // Returns the next element's descriptor index in input order, which may differ
                // from descriptor order, or DECODE_DONE at the end. Any other index is rejected
                // with UnknownFieldException.
                val decodeIndex = structuredDecoder.decodeElementIndex(descriptor)
                when (decodeIndex) {
                    CompositeDecoder.DECODE_DONE -> {
                        mutable = false
                    }
                    // Example: input holding only provider_id and status sets bits 0 and 12,
                    // giving a mask of 1 + 4096 = 4097.
                    0 -> {
                        localProviderId = structuredDecoder.decodeStringElement(descriptor, 0)
                        // index or 1 is already an Int, so toInt() returns it unchanged. The bit
                        // for element 0 is 1 shl 0 = 1.
                        index = (index or 1).toInt()
                    }
                    1 -> {
                        localReceiptNumber = structuredDecoder.decodeStringElement(descriptor, 1)
                        index = (index or 2).toInt()
                    }
                    2 -> {
                        localWarehouseId = structuredDecoder.decodeStringElement(descriptor, 2)
                        index = (index or 4).toInt()
                    }
                    3 -> {
                        localSupplierName = structuredDecoder.decodeStringElement(descriptor, 3)
                        index = (index or 8).toInt()
                    }
                    4 -> {
                        localReceiptDate = structuredDecoder.decodeStringElement(descriptor, 4)
                        index = (index or 16).toInt()
                    }
                    5 -> {
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated key is decoded again with the earlier result available to the
                        // serializer. The mask bit is set whether the decoded value is null or
                        // not.
                        localPurchaseOrderId = structuredDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), localPurchaseOrderId)
                        index = (index or 32).toInt()
                    }
                    6 -> {
                        localDeliveryNote = structuredDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), localDeliveryNote)
                        index = (index or 64).toInt()
                    }
                    7 -> {
                        localCurrency = structuredDecoder.decodeStringElement(descriptor, 7)
                        index = (index or 128).toInt()
                    }
                    8 -> {
                        // The boolean is read directly as a primitive, and its bit is 1 shl 8 =
                        // 256.
                        localRequiresQc = structuredDecoder.decodeBooleanElement(descriptor, 8)
                        index = (index or 256).toInt()
                    }
                    9 -> {
                        localQcDate = structuredDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), localQcDate)
                        index = (index or 512).toInt()
                    }
                    10 -> {
                        localQcBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), localQcBy)
                        index = (index or 1024).toInt()
                    }
                    11 -> {
                        localQcNotes = structuredDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), localQcNotes)
                        index = (index or 2048).toInt()
                    }
                    12 -> {
                        localStatus = structuredDecoder.decodeStringElement(descriptor, 12)
                        index = (index or 4096).toInt()
                    }
                    13 -> {
                        localReceivedBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), localReceivedBy)
                        index = (index or 8192).toInt()
                    }
                    14 -> {
                        localReceivedAt = structuredDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), localReceivedAt)
                        index = (index or 16384).toInt()
                    }
                    15 -> {
                        localPostedAt = structuredDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), localPostedAt)
                        index = (index or 32768).toInt()
                    }
                    16 -> {
                        localPostedBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), localPostedBy)
                        index = (index or 65536).toInt()
                    }
                    17 -> {
                        localCancelledAt = structuredDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), localCancelledAt)
                        index = (index or 131072).toInt()
                    }
                    18 -> {
                        localCancelledBy = structuredDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), localCancelledBy)
                        index = (index or 262144).toInt()
                    }
                    19 -> {
                        localCancellationReason = structuredDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), localCancellationReason)
                        index = (index or 524288).toInt()
                    }
                    20 -> {
                        // Element 20 uses bit 1 shl 20 = 1048576, and the array read here is
                        // assigned over any earlier localAttachments.
                        localAttachments = structuredDecoder.decodeSerializableElement(descriptor, 20, JsonArraySerializer, localAttachments)
                        index = (index or 1048576).toInt()
                    }
                    21 -> {
                        localNotes = structuredDecoder.decodeNullableSerializableElement(descriptor, 21, String.serializer(), localNotes)
                        index = (index or 2097152).toInt()
                    }
                    22 -> {
                        localData = structuredDecoder.decodeSerializableElement(descriptor, 22, JsonObjectSerializer, localData)
                        // The highest element, 22, sets bit 1 shl 22 = 4194304. Together with the
                        // 22 lower bits this gives the full mask 8388607 used on the sequential
                        // path.
                        index = (index or 4194304).toInt()
                    }
                    else -> throw UnknownFieldException(decodeIndex)
                }
            }
        }

        // Closes the structure opened above on both paths, before the constructor call, so the
        // object's end is handled before a request is built.
        structuredDecoder.endStructure(descriptor)
        // The mask goes first, followed by the 23 locals in descriptor order. A local left null or
        // false for an absent element is passed together with its cleared bit.
        return CreateGoodsReceiptRequest(
            index,
            localProviderId,
            localReceiptNumber,
            localWarehouseId,
            localSupplierName,
            localReceiptDate,
            localPurchaseOrderId,
            localDeliveryNote,
            localCurrency,
            localRequiresQc,
            localQcDate,
            localQcBy,
            localQcNotes,
            localStatus,
            localReceivedBy,
            localReceivedAt,
            localPostedAt,
            localPostedBy,
            localCancelledAt,
            localCancelledBy,
            localCancellationReason,
            localAttachments,
            localNotes,
            localData
        )
    }

    /**
     * Writes the elements in descriptor order. Required strings and the non-null optional fields
     * are always written. Each nullable optional string is written only if it is non-null or the
     * encoder asks for elements holding their default.
     */
    override fun serialize(encoder: Encoder, value: CreateGoodsReceiptRequest) {
        val descriptor = descriptor
        val structuredEncoder = encoder.beginStructure(descriptor)
        // Indexes 0 to 4 are the required strings and are written unconditionally.
        structuredEncoder.encodeStringElement(descriptor, 0, value.providerId)
        structuredEncoder.encodeStringElement(descriptor, 1, value.receiptNumber)
        structuredEncoder.encodeStringElement(descriptor, 2, value.warehouseId)
        structuredEncoder.encodeStringElement(descriptor, 3, value.supplierName)
        structuredEncoder.encodeStringElement(descriptor, 4, value.receiptDate)
        // A null purchase order id is left out unless shouldEncodeElementDefault is true for index
        // 5, in which case an explicit null is written. A non-null value is always written.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 5) || value.purchaseOrderId != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.purchaseOrderId)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 6) || value.deliveryNote != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.deliveryNote)
        }
        // currency at 7, requires_qc at 8 and status at 12 are written without any default check,
        // even though they are declared optional.
        structuredEncoder.encodeStringElement(descriptor, 7, value.currency)
        structuredEncoder.encodeBooleanElement(descriptor, 8, value.requiresQc)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 9) || value.qcDate != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.qcDate)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 10) || value.qcBy != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.qcBy)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 11) || value.qcNotes != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.qcNotes)
        }
        structuredEncoder.encodeStringElement(descriptor, 12, value.status)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 13) || value.receivedBy != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.receivedBy)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 14) || value.receivedAt != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.receivedAt)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 15) || value.postedAt != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.postedAt)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 16) || value.postedBy != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.postedBy)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 17) || value.cancelledAt != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.cancelledAt)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 18) || value.cancelledBy != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.cancelledBy)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 19) || value.cancellationReason != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.cancellationReason)
        }
        // attachments is non-null and always written with the JSON array serializer listed at
        // index 20.
        structuredEncoder.encodeSerializableElement(descriptor, 20, JsonArraySerializer, value.attachments)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 21) || value.notes != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.notes)
        }
        // data is likewise always written, using the JSON object serializer at index 22.
        structuredEncoder.encodeSerializableElement(descriptor, 22, JsonObjectSerializer, value.data)
        // Ends the structure opened by beginStructure, after the last element, index 22, has been
        // written.
        structuredEncoder.endStructure(descriptor)
    }
}
