/*
 * Converts OrderSubmitRequest values to and from a 20-element structure with snake_case element
 * names, for any kotlinx.serialization format. The descriptor fixes each element's index, name and
 * optional flag. childSerializers, serialize and deserialize all address elements by those same
 * indices, so the four lists must stay aligned. Serialize writes the elements in index order,
 * leaving out the three nullable strings when null unless the format asks for defaults.
 * Deserialize reads either in fixed order or by reported index, records which elements arrived in
 * a bit mask, and passes that mask with the raw values to the OrderSubmitRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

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
 * Stateless singleton whose only state is the descriptor, built once when the object is first
 * initialized.
 */
object OrderSubmitRequestSerializer : GeneratedSerializer<OrderSubmitRequest> {
    /**
     * The third argument, 20, is the element count and must equal the number of addElement calls
     * below; passing this links the descriptor back to this serializer.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.infrastructure.bersihir.api.OrderSubmitRequest",
        this,
        20
    ).apply {
        // The second argument is the optional flag: only indices 0, 1, 2, 6, 7, 12 and 13 are
        // marked required, and the rest may be absent from the input.
        addElement("order_number", false)
        addElement("customer_id", false)
        addElement("provider_id", false)
        addElement("outlet_id", true)
        addElement("order_type", true)
        addElement("fulfillment_method", true)
        addElement("items", false)
        addElement("subtotal", false)
        addElement("pickup_fee", true)
        addElement("delivery_fee", true)
        addElement("platform_fee", true)
        addElement("tax_amount", true)
        addElement("grand_total", false)
        addElement("paid_amount", false)
        addElement("is_partial_payment", true)
        addElement("gateway", true)
        addElement("channel", true)
        addElement("notes", true)
        addElement("estimated_hours", true)
        addElement("delivery_tier_id", true)
    }

    /**
     * Array position i holds the serializer for element i; the nullable wrappers at 3, 17 and 19
     * match the null-aware calls in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 6 of typeSerializers is read, for items; every other element uses a built-in
        // primitive serializer.
        val serializers = OrderSubmitRequest.typeSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            serializers[6],
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            IntSerializer,
            StringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: OrderSubmitRequest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = OrderSubmitRequest.typeSerializers
        // Nullable properties are read once into locals so the null test and the write below see
        // the same value.
        val outletId = value.outletId
        val notes = value.notes
        val deliveryTierId = value.deliveryTierId

        output.encodeStringElement(descriptor, 0, value.orderNumber)
        output.encodeStringElement(descriptor, 1, value.customerId)
        output.encodeStringElement(descriptor, 2, value.providerId)
        // Written only when non-null or when the format's shouldEncodeElementDefault says yes;
        // with outletId = null and a format that skips defaults, no outlet_id element is emitted
        // at all.
        if (output.shouldEncodeElementDefault(descriptor, 3) || outletId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, outletId)
        }
        // Elements 4, 5, 8 to 11, 14 to 16 and 18 are marked optional in the descriptor but are
        // written unconditionally here, so they always appear in the output.
        output.encodeStringElement(descriptor, 4, value.orderType)
        output.encodeStringElement(descriptor, 5, value.fulfillmentMethod)
        // items goes through typeSerializers[6], the same serializer childSerializers reports for
        // this index.
        output.encodeSerializableElement(descriptor, 6, serializers[6], value.items)
        output.encodeDoubleElement(descriptor, 7, value.subtotal)
        output.encodeDoubleElement(descriptor, 8, value.pickupFee)
        output.encodeDoubleElement(descriptor, 9, value.deliveryFee)
        output.encodeDoubleElement(descriptor, 10, value.platformFee)
        output.encodeDoubleElement(descriptor, 11, value.taxAmount)
        output.encodeDoubleElement(descriptor, 12, value.grandTotal)
        output.encodeDoubleElement(descriptor, 13, value.paidAmount)
        output.encodeBooleanElement(descriptor, 14, value.isPartialPayment)
        output.encodeStringElement(descriptor, 15, value.gateway)
        output.encodeStringElement(descriptor, 16, value.channel)
        if (output.shouldEncodeElementDefault(descriptor, 17) || notes != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, notes)
        }
        output.encodeIntElement(descriptor, 18, value.estimatedHours)
        if (output.shouldEncodeElementDefault(descriptor, 19) || deliveryTierId != null) {
            output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, deliveryTierId)
        }
        // endStructure must follow the last element so the format can close the structure; nothing
        // is written after it.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OrderSubmitRequest {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = OrderSubmitRequest.typeSerializers
        // One bit per element that was read
        var seenMask = 0
        // Reference-typed locals start as null and primitives as 0, 0.0 or false; an element that
        // never arrives keeps that start value, so only seenMask tells a missing element apart
        // from one read as zero or false.
        var orderNumber: String? = null
        var customerId: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var orderType: String? = null
        var fulfillmentMethod: String? = null
        // items is held untyped and handed to the constructor as is.
        var items: Any? = null
        var subtotal = 0.0
        var pickupFee = 0.0
        var deliveryFee = 0.0
        var platformFee = 0.0
        var taxAmount = 0.0
        var grandTotal = 0.0
        var paidAmount = 0.0
        var isPartialPayment = false
        var gateway: String? = null
        var channel: String? = null
        var notes: String? = null
        var estimatedHours = 0
        var deliveryTierId: String? = null

        // decodeSequentially is true only when the format promises every element in index order,
        // so each one is read exactly once with no index lookup.
        if (input.decodeSequentially()) {
            orderNumber = input.decodeStringElement(descriptor, 0)
            customerId = input.decodeStringElement(descriptor, 1)
            providerId = input.decodeStringElement(descriptor, 2)
            // Nothing has been read yet on this path, so the previous value passed is null.
            outletId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            orderType = input.decodeStringElement(descriptor, 4)
            fulfillmentMethod = input.decodeStringElement(descriptor, 5)
            items = input.decodeSerializableElement(descriptor, 6, serializers[6], null)
            subtotal = input.decodeDoubleElement(descriptor, 7)
            pickupFee = input.decodeDoubleElement(descriptor, 8)
            deliveryFee = input.decodeDoubleElement(descriptor, 9)
            platformFee = input.decodeDoubleElement(descriptor, 10)
            taxAmount = input.decodeDoubleElement(descriptor, 11)
            grandTotal = input.decodeDoubleElement(descriptor, 12)
            paidAmount = input.decodeDoubleElement(descriptor, 13)
            isPartialPayment = input.decodeBooleanElement(descriptor, 14)
            gateway = input.decodeStringElement(descriptor, 15)
            channel = input.decodeStringElement(descriptor, 16)
            notes = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
            estimatedHours = input.decodeIntElement(descriptor, 18)
            deliveryTierId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            // 0x000FFFFF is 2^20 - 1, the low 20 bits set, one per element, since the sequential
            // path reads them all.
            seenMask = 0x000FFFFF
        } else {
            // Otherwise the format reports indices in whatever order the input holds them, until
            // DECODE_DONE; elements never reported keep their start values and leave their bits
            // clear.
            var shouldDecode = true
            while (shouldDecode) {
                // decodeElementIndex yields a descriptor index or DECODE_DONE; any other value
                // ends in UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    0 -> {
                        orderNumber = input.decodeStringElement(descriptor, 0)
                        // Bit i is 1 shl i: element 0 sets 0x1, element 13 sets 0x2000, element 19
                        // sets 0x80000. A repeated element overwrites the value and sets the same
                        // bit again.
                        seenMask = seenMask or 0x00000001
                    }
                    1 -> {
                        customerId = input.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 0x00000002
                    }
                    2 -> {
                        providerId = input.decodeStringElement(descriptor, 2)
                        seenMask = seenMask or 0x00000004
                    }
                    3 -> {
                        // The current outletId is passed as the previous value, so if the element
                        // repeats the decoder receives the earlier result.
                        outletId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, outletId)
                        seenMask = seenMask or 0x00000008
                    }
                    4 -> {
                        orderType = input.decodeStringElement(descriptor, 4)
                        seenMask = seenMask or 0x00000010
                    }
                    5 -> {
                        fulfillmentMethod = input.decodeStringElement(descriptor, 5)
                        seenMask = seenMask or 0x00000020
                    }
                    6 -> {
                        // As with outletId, the earlier items value is handed back to the decoder
                        // if the element repeats.
                        items = input.decodeSerializableElement(descriptor, 6, serializers[6], items)
                        seenMask = seenMask or 0x00000040
                    }
                    7 -> {
                        subtotal = input.decodeDoubleElement(descriptor, 7)
                        seenMask = seenMask or 0x00000080
                    }
                    8 -> {
                        pickupFee = input.decodeDoubleElement(descriptor, 8)
                        seenMask = seenMask or 0x00000100
                    }
                    9 -> {
                        deliveryFee = input.decodeDoubleElement(descriptor, 9)
                        seenMask = seenMask or 0x00000200
                    }
                    10 -> {
                        platformFee = input.decodeDoubleElement(descriptor, 10)
                        seenMask = seenMask or 0x00000400
                    }
                    11 -> {
                        taxAmount = input.decodeDoubleElement(descriptor, 11)
                        seenMask = seenMask or 0x00000800
                    }
                    12 -> {
                        grandTotal = input.decodeDoubleElement(descriptor, 12)
                        seenMask = seenMask or 0x00001000
                    }
                    13 -> {
                        paidAmount = input.decodeDoubleElement(descriptor, 13)
                        seenMask = seenMask or 0x00002000
                    }
                    14 -> {
                        isPartialPayment = input.decodeBooleanElement(descriptor, 14)
                        seenMask = seenMask or 0x00004000
                    }
                    15 -> {
                        gateway = input.decodeStringElement(descriptor, 15)
                        seenMask = seenMask or 0x00008000
                    }
                    16 -> {
                        channel = input.decodeStringElement(descriptor, 16)
                        seenMask = seenMask or 0x00010000
                    }
                    17 -> {
                        notes = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, notes)
                        seenMask = seenMask or 0x00020000
                    }
                    18 -> {
                        estimatedHours = input.decodeIntElement(descriptor, 18)
                        seenMask = seenMask or 0x00040000
                    }
                    19 -> {
                        deliveryTierId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, deliveryTierId)
                        seenMask = seenMask or 0x00080000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called after either path finishes so the format can consume the end of the structure
        // before the object is built.
        input.endStructure(descriptor)
        // seenMask goes first, then the twenty values in element index order; this argument order
        // must match the descriptor indices exactly.
        return OrderSubmitRequest(
            seenMask,
            orderNumber,
            customerId,
            providerId,
            outletId,
            orderType,
            fulfillmentMethod,
            items,
            subtotal,
            pickupFee,
            deliveryFee,
            platformFee,
            taxAmount,
            grandTotal,
            paidAmount,
            isPartialPayment,
            gateway,
            channel,
            notes,
            estimatedHours,
            deliveryTierId,
        )
    }
}
