/*
 * Converts OrderSubmitResponse to and from a five-element structure through the
 * kotlinx.serialization encoder and decoder API. The init block builds a descriptor whose element
 * names are order_id, order_number, payment_status, items_count and payment_id at indices 0 to 4.
 * serialize, deserialize and childSerializers all address fields by those indices, so the three
 * must stay aligned. deserialize either reads all elements in order or loops over decoded indices,
 * recording each field it sees in a bit mask. It throws if any of the five fields never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OrderSubmitResponseSerializer : GeneratedSerializer<OrderSubmitResponse> {
    /**
     * Assigned once in init; every method below reads it, so it must be set before any encode or
     * decode call.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 5 must match the number of addElement calls below.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.bersihir.infrastructure.bersihir.api.OrderSubmitResponse",
            this,
            5,
        )
        // Call order fixes each element's index; the names are the keys used on the wire.
        serialDesc.addElement("order_id")
        serialDesc.addElement("order_number")
        serialDesc.addElement("payment_status")
        serialDesc.addElement("items_count")
        serialDesc.addElement("payment_id")
        descriptor = serialDesc
    }

    /**
     * Serializers are listed in descriptor index order, with Int only at index 3 for items_count.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: OrderSubmitResponse) {
        val desc = descriptor
        // Every element is written in index order between beginStructure and endStructure.
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.orderId)
        composite.encodeStringElement(desc, 1, value.orderNumber)
        composite.encodeStringElement(desc, 2, value.paymentStatus)
        composite.encodeIntElement(desc, 3, value.itemsCount)
        composite.encodeStringElement(desc, 4, value.paymentId)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): OrderSubmitResponse {
        val desc = descriptor
        val d = decoder.beginStructure(desc)
        var orderId: String?
        var orderNumber: String?
        var paymentStatus: String?
        var paymentId: String?
        var itemsCount: Int
        var localBitMask: Int

        // When the decoder promises every element in order, the fields are read directly and all
        // five mask bits are set at once.
        if (d.decodeSequentially()) {
            orderId = d.decodeStringElement(desc, 0)
            orderNumber = d.decodeStringElement(desc, 1)
            paymentStatus = d.decodeStringElement(desc, 2)
            itemsCount = d.decodeIntElement(desc, 3)
            paymentId = d.decodeStringElement(desc, 4)
            localBitMask = 0b00011111
        } else {
            var index: Int
            orderId = null; orderNumber = null; paymentStatus = null; paymentId = null
            // itemsCount starts at 0 only to give it a value; bit 3 must still be set, so a
            // missing items_count still fails.
            itemsCount = 0; localBitMask = 0
            var done = false
            while (!done) {
                // Decoding continues until DECODE_DONE; an index outside 0 to 4 throws
                // UnknownFieldException. If a key repeats, the later value overwrites the earlier
                // one.
                index = d.decodeElementIndex(desc)
                when (index) {
                    0 -> { orderId = d.decodeStringElement(desc, 0); localBitMask = localBitMask or 0b00000001 }
                    1 -> { orderNumber = d.decodeStringElement(desc, 1); localBitMask = localBitMask or 0b00000010 }
                    2 -> { paymentStatus = d.decodeStringElement(desc, 2); localBitMask = localBitMask or 0b00000100 }
                    3 -> { itemsCount = d.decodeIntElement(desc, 3); localBitMask = localBitMask or 0b00001000 }
                    4 -> { paymentId = d.decodeStringElement(desc, 4); localBitMask = localBitMask or 0b00010000 }
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        d.endStructure(desc)
        // All five fields are required
        if (0b00011111 != (localBitMask and 0b00011111)) {
            // Example: a mask of 0b00010111 lacks bit 3, so items_count is reported as missing.
            throwMissingFieldException(localBitMask, 0b00011111, desc)
        }
        // The non-null assertions hold because the mask check above proves each string was
        // assigned.
        return OrderSubmitResponse(
            orderId = orderId!!,
            orderNumber = orderNumber!!,
            paymentStatus = paymentStatus!!,
            itemsCount = itemsCount,
            paymentId = paymentId!!,
        )
    }
}
