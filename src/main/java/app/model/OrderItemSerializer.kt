/*
 * Converts OrderItem to and from any kotlinx.serialization format as a fixed structure of 22
 * required elements. The init block builds the descriptor that names the elements and fixes their
 * indices, and childSerializers, deserialize and serialize all address elements by those same
 * indices, so reordering or inserting an element means changing all four places together. Decoding
 * stores each element in a local and sets one bit per index in a mask, then builds the OrderItem
 * only if all 22 bits are set. Encoding writes every element in index order. The unitType and
 * processingStatus fields use the app.laundry PricingModel and ProcessingStage types under local
 * aliases, and metadata's serializer is taken from OrderItem.serializers at index 21.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.ItemCondition
import app.laundry.ItemConditionSerializer
import app.laundry.ProcessingStage as ItemProcessingStatus
import app.laundry.ItemProcessingStatusSerializer
import app.laundry.PricingModel as UnitType
import app.laundry.UnitTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import app.serialization.InstantSerializer

/**
 * Holds no per-call state besides the descriptor, which is fixed once in init; everything a decode
 * needs lives in locals of deserialize, so the single instance can serve overlapping calls.
 */
object OrderItemSerializer : GeneratedSerializer<OrderItem> {
    override val descriptor: SerialDescriptor

    init {
        // This count must match the length of both arrays below and the number of entries in
        // childSerializers, because the loop reads both arrays by index up to it.
        val elementsCount = 22
        val initialBuilder = PluginGeneratedSerialDescriptor(
            "com.bersihir.domain.bersihir.entity.OrderItem",
            this,
            elementsCount
        )
        // Array position is the element index: id is 0 and metadata is 21, matching the
        // constructor order used by deserialize and the write order in serialize.
        val elementNames = arrayOf(
            "id", "orderId", "serviceId", "itemName", "quantity", "unitType",
            "unitPrice", "subtotal", "discount", "addonTotal", "total", "currency",
            "addons", "conditionOnReceipt", "conditionNotes", "processingStatus",
            "specialInstructions", "processingNotes", "deliveryTierId", "startedAt",
            "completedAt", "metadata")
        // All false, so the descriptor reports no element as optional; a format therefore expects
        // every key, and serialize has no path that skips default values.
        val elementsOptionality = booleanArrayOf(
            false, false, false, false, false, false, false, false, false, 
            false, false, false, false, false, false, false, false, false, 
            false, false, false, false)
        for (index in 0 until elementsCount)
            initialBuilder.addElement(elementNames[index], elementsOptionality[index])
        // Assigned only after all 22 elements are added, so the descriptor is complete before any
        // other member reads it.
        descriptor = initialBuilder
    }

    /**
     * Returns one serializer per element in descriptor order; nullable elements get the nullable
     * wrapper so a format can see that null is allowed. Index 21 is the same OrderItem.serializers
     * entry that deserialize and serialize cast to a map serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        // id: String
        String.serializer(),

        // orderId: String
        String.serializer(),

        // serviceId: String?
        String.serializer().nullable,

        // itemName: String?
        String.serializer().nullable,

        // quantity: Int
        Int.serializer(),

        // unitType: UnitType
        UnitTypeSerializer,

        // unitPrice: Double
        Double.serializer(),

        // subtotal: Double
        Double.serializer(),

        // discount: Double
        Double.serializer(),

        // addonTotal: Double
        Double.serializer(),

        // total: Double
        Double.serializer(),

        // currency: String
        String.serializer(),

        // addons: JsonElement
        JsonElement.serializer(),

        // conditionOnReceipt: ItemCondition
        ItemConditionSerializer,

        // conditionNotes: String?
        String.serializer().nullable,

        // processingStatus: ItemProcessingStatus
        ItemProcessingStatusSerializer,

        // specialInstructions: String?
        String.serializer().nullable,

        // processingNotes: String?
        String.serializer().nullable,

        // deliveryTierId: String?
        String.serializer().nullable,

        // startedAt: Instant?
        InstantSerializer.nullable,

        // completedAt: Instant?
        InstantSerializer.nullable,

        // metadata: Map<String, JsonElement?>
        OrderItem.serializers[21]
    )

    /**
     * Reads one OrderItem; elements either arrive all at once in index order or one at a time by
     * index, and in both cases the mask must end with all 22 bits set before the object is built.
     */
    override fun deserialize(decoder: Decoder): OrderItem {
        val descriptor = descriptor 
        // flag keeps the per-index loop running until the decoder reports DECODE_DONE; bitMask0
        // gets bit i when element i is read, e.g. reading quantity at index 4 ORs in 0b10000,
        // which is 16.
        var flag = true
        var bitMask0 = 0
        val cursor = decoder.beginStructure(descriptor)

        // Fetched once so the index-21 metadata serializer comes from OrderItem.serializers a
        // single time per call.
        val localSerializersCache = OrderItem.serializers
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        // Primitive locals start at 0 or 0.0 and reference locals at null; these starting values
        // never reach the result, because the mask check below rejects any element that was not
        // read.
        var local4: Int = 0
        var local5: UnitType? = null
        var local6: Double = 0.0
        var local7: Double = 0.0
        var local8: Double = 0.0
        var local9: Double = 0.0
        var local10: Double = 0.0
        var local11: String? = null
        var local12: JsonElement? = null
        var local13: ItemCondition? = null
        var local14: String? = null
        var local15: ItemProcessingStatus? = null
        var local16: String? = null
        var local17: String? = null
        var local18: String? = null
        var local19: Instant? = null
        var local20: Instant? = null
        var local21: Map<String, JsonElement?>? = null

        // A decoder returns true here only when it will supply every element in index order
        // without index calls, so this branch reads indices 0 to 21 straight through and then
        // marks all of them as seen.
        if (cursor.decodeSequentially()) {
            local0 = cursor.decodeStringElement(descriptor, 0)

            local1 = cursor.decodeStringElement(descriptor, 1)

            local2 = cursor.decodeNullableSerializableElement(
                descriptor, 2,
                String.serializer()
            )

            local3 = cursor.decodeNullableSerializableElement(
                descriptor, 3,
                String.serializer()
            )

            local4 = cursor.decodeIntElement(descriptor, 4)

            local5 = cursor.decodeSerializableElement(
                descriptor, 5,
                UnitTypeSerializer
            )

            local6 = cursor.decodeDoubleElement(descriptor, 6)

            local7 = cursor.decodeDoubleElement(descriptor, 7)

            local8 = cursor.decodeDoubleElement(descriptor, 8)

            local9 = cursor.decodeDoubleElement(descriptor, 9)

            local10 = cursor.decodeDoubleElement(descriptor, 10)

            local11 = cursor.decodeStringElement(descriptor, 11)

            local12 = cursor.decodeSerializableElement(
                descriptor, 12,
                JsonElement.serializer()
            )

            local13 = cursor.decodeSerializableElement(
                descriptor, 13,
                ItemConditionSerializer
            )

            local14 = cursor.decodeNullableSerializableElement(
                descriptor, 14,
                String.serializer()
            )

            local15 = cursor.decodeSerializableElement(
                descriptor, 15,
                ItemProcessingStatusSerializer
            )

            local16 = cursor.decodeNullableSerializableElement(
                descriptor, 16,
                String.serializer()
            )

            local17 = cursor.decodeNullableSerializableElement(
                descriptor, 17,
                String.serializer()
            )

            local18 = cursor.decodeNullableSerializableElement(
                descriptor, 18,
                String.serializer()
            )

            local19 = cursor.decodeNullableSerializableElement(
                descriptor, 19,
                InstantSerializer
            )

            local20 = cursor.decodeNullableSerializableElement(
                descriptor, 20,
                InstantSerializer
            )

            local21 = cursor.decodeSerializableElement(
                descriptor, 21,
                localSerializersCache[21] as KSerializer<Map<String, JsonElement?>>
            )

            // Twenty-two one bits, decimal 4194303 or 2^22 - 1, the same full mask that the check
            // after endStructure compares against.
            bitMask0 = 0b1111111111111111111111
        } else {
            // In this path the decoder names each element by index, so keys may come in any order.
            while (flag) {
                val elementIndex = cursor.decodeElementIndex(descriptor)
                when (elementIndex) {
                    // DECODE_DONE only ends the loop; whether anything is missing is decided
                    // afterwards from the mask.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = cursor.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        local1 = cursor.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        // The current local is passed as the previous value, so if the same key
                        // appears twice the decoder gets the earlier value along with the new one,
                        // and setting the bit again changes nothing.
                        local2 = cursor.decodeNullableSerializableElement(
                            descriptor, 2,
                            String.serializer(), local2
                        )
                        // The bit is set whether the decoded value is a string or null, so an
                        // explicit null counts as present for the mask check.
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        local3 = cursor.decodeNullableSerializableElement(
                            descriptor, 3,
                            String.serializer(), local3
                        )
                        bitMask0 = bitMask0 or 0b1000
                    }
                    4 -> {
                        local4 = cursor.decodeIntElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0b10000
                    }
                    5 -> {
                        local5 = cursor.decodeSerializableElement(
                            descriptor, 5,
                            UnitTypeSerializer, local5
                        )
                        bitMask0 = bitMask0 or 0b100000
                    }
                    6 -> {
                        local6 = cursor.decodeDoubleElement(descriptor, 6)
                        bitMask0 = bitMask0 or 0b1000000
                    }
                    7 -> {
                        local7 = cursor.decodeDoubleElement(descriptor, 7)
                        bitMask0 = bitMask0 or 0b10000000
                    }
                    8 -> {
                        local8 = cursor.decodeDoubleElement(descriptor, 8)
                        bitMask0 = bitMask0 or 0b100000000
                    }
                    9 -> {
                        local9 = cursor.decodeDoubleElement(descriptor, 9)
                        bitMask0 = bitMask0 or 0b1000000000
                    }
                    10 -> {
                        local10 = cursor.decodeDoubleElement(descriptor, 10)
                        bitMask0 = bitMask0 or 0b10000000000
                    }
                    11 -> {
                        local11 = cursor.decodeStringElement(descriptor, 11)
                        bitMask0 = bitMask0 or 0b100000000000
                    }
                    12 -> {
                        local12 = cursor.decodeSerializableElement(
                            descriptor, 12,
                            JsonElement.serializer(), local12
                        )
                        bitMask0 = bitMask0 or 0b1000000000000
                    }
                    13 -> {
                        local13 = cursor.decodeSerializableElement(
                            descriptor, 13,
                            ItemConditionSerializer, local13
                        )
                        bitMask0 = bitMask0 or 0b10000000000000
                    }
                    14 -> {
                        local14 = cursor.decodeNullableSerializableElement(
                            descriptor, 14,
                            String.serializer(), local14
                        )
                        bitMask0 = bitMask0 or 0b100000000000000
                    }
                    15 -> {
                        local15 = cursor.decodeSerializableElement(
                            descriptor, 15,
                            ItemProcessingStatusSerializer, local15
                        )
                        bitMask0 = bitMask0 or 0b1000000000000000
                    }
                    16 -> {
                        local16 = cursor.decodeNullableSerializableElement(
                            descriptor, 16,
                            String.serializer(), local16
                        )
                        bitMask0 = bitMask0 or 0b10000000000000000
                    }
                    17 -> {
                        local17 = cursor.decodeNullableSerializableElement(
                            descriptor, 17,
                            String.serializer(), local17
                        )
                        bitMask0 = bitMask0 or 0b100000000000000000
                    }
                    18 -> {
                        local18 = cursor.decodeNullableSerializableElement(
                            descriptor, 18,
                            String.serializer(), local18
                        )
                        bitMask0 = bitMask0 or 0b1000000000000000000
                    }
                    19 -> {
                        local19 = cursor.decodeNullableSerializableElement(
                            descriptor, 19,
                            InstantSerializer, local19
                        )
                        bitMask0 = bitMask0 or 0b10000000000000000000
                    }
                    20 -> {
                        local20 = cursor.decodeNullableSerializableElement(
                            descriptor, 20,
                            InstantSerializer, local20
                        )
                        bitMask0 = bitMask0 or 0b100000000000000000000
                    }
                    21 -> {
                        // The cached index-21 entry is cast to the map type that
                        // OrderItem.metadata has, so that entry has to handle Map<String,
                        // JsonElement?> for this read to succeed.
                        local21 = cursor.decodeSerializableElement(
                            descriptor, 21,
                            localSerializersCache[21] as KSerializer<Map<String, JsonElement?>>, local21
                        )
                        // Bit 21 is 0b1000000000000000000000, decimal 2097152, the highest bit of
                        // the full mask.
                        bitMask0 = bitMask0 or 0b1000000000000000000000
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Runs before the mask check, so the decoder finishes the structure before any
        // missing-field error is thrown.
        cursor.endStructure(descriptor)
        // every element is required
        if (bitMask0 != 0b1111111111111111111111) {
            // Passes both the seen mask and the full mask so the exception can name every absent
            // element from the descriptor; e.g. a payload without currency at index 11 leaves
            // 4194303 - 2048 = 4192255, and currency is reported.
            throwMissingFieldException(bitMask0, 0b1111111111111111111111, descriptor)
        }
        // Once every bit is set, each non-null field has been assigned a non-null value, so the
        // elvis throws only narrow the nullable locals to the constructor's non-null types;
        // nullable fields are passed as read, null included.
        return OrderItem(
            id = local0 ?: throw MissingFieldException("id", descriptor.serialName),
            orderId = local1 ?: throw MissingFieldException("orderId", descriptor.serialName),
            serviceId = local2,
            itemName = local3,
            quantity = local4,
            unitType = local5 ?: throw MissingFieldException("unitType", descriptor.serialName),
            unitPrice = local6,
            subtotal = local7,
            discount = local8,
            addonTotal = local9,
            total = local10,
            currency = local11 ?: throw MissingFieldException("currency", descriptor.serialName),
            addons = local12 ?: throw MissingFieldException("addons", descriptor.serialName),
            conditionOnReceipt = local13 ?: throw MissingFieldException("conditionOnReceipt", descriptor.serialName),
            conditionNotes = local14,
            processingStatus = local15 ?: throw MissingFieldException("processingStatus", descriptor.serialName),
            specialInstructions = local16,
            processingNotes = local17,
            deliveryTierId = local18,
            startedAt = local19,
            completedAt = local20,
            metadata = local21 ?: throw MissingFieldException("metadata", descriptor.serialName)
        )
    }

    /**
     * Writes all 22 elements in index order, the same order deserialize's sequential branch
     * expects; nullable fields go through encodeNullableSerializableElement, which hands a null to
     * the format instead of skipping the element here.
     */
    override fun serialize(encoder: Encoder, `value`: OrderItem) {
        val descriptor = descriptor 
        val cursor = encoder.beginStructure(descriptor)

        cursor.encodeStringElement(descriptor, 0, `value`.id)

        cursor.encodeStringElement(descriptor, 1, `value`.orderId)

        cursor.encodeNullableSerializableElement(
            descriptor, 2,
            String.serializer(), `value`.serviceId
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 3,
            String.serializer(), `value`.itemName
        )

        cursor.encodeIntElement(descriptor, 4, `value`.quantity)

        cursor.encodeSerializableElement(
            descriptor, 5,
            UnitTypeSerializer, `value`.unitType
        )

        cursor.encodeDoubleElement(descriptor, 6, `value`.unitPrice)

        cursor.encodeDoubleElement(descriptor, 7, `value`.subtotal)

        cursor.encodeDoubleElement(descriptor, 8, `value`.discount)

        cursor.encodeDoubleElement(descriptor, 9, `value`.addonTotal)

        cursor.encodeDoubleElement(descriptor, 10, `value`.total)

        cursor.encodeStringElement(descriptor, 11, `value`.currency)

        cursor.encodeSerializableElement(
            descriptor, 12,
            JsonElement.serializer(), `value`.addons
        )

        cursor.encodeSerializableElement(
            descriptor, 13,
            ItemConditionSerializer, `value`.conditionOnReceipt
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 14,
            String.serializer(), `value`.conditionNotes
        )

        cursor.encodeSerializableElement(
            descriptor, 15,
            ItemProcessingStatusSerializer, `value`.processingStatus
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 16,
            String.serializer(), `value`.specialInstructions
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 17,
            String.serializer(), `value`.processingNotes
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 18,
            String.serializer(), `value`.deliveryTierId
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 19,
            InstantSerializer, `value`.startedAt
        )

        cursor.encodeNullableSerializableElement(
            descriptor, 20,
            InstantSerializer, `value`.completedAt
        )

        // Uses the same index-21 serializer that childSerializers reports and deserialize reads
        // with, so metadata is written in the shape it is read back in.
        cursor.encodeSerializableElement(
            descriptor, 21,
            (OrderItem.serializers[21] as KSerializer<Map<String, JsonElement?>>), `value`.metadata
        )

        // Must follow the last element write; a format closes the encoded object here, and no
        // element may be written after it.
        cursor.endStructure(descriptor)
    }
}
