/*
 * Converts InvoiceLineItem to and from any kotlinx.serialization format, one element at a time.
 * The descriptor fixes eight elements, id through metadata, at indexes 0 to 7. Serialize,
 * deserialize and childSerializers all address elements by those indexes, so they must stay in
 * step with it. The metadata map's serializer is not built here but read from slot 7 of
 * InvoiceLineItem.childSerializers. Decoding records each element it reads in a bitmask and
 * rejects input unless all eight were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object InvoiceLineItemSerializer : kotlinx.serialization.internal.GeneratedSerializer<InvoiceLineItem> {
    /**
     * The serial name given here is the descriptor's identity, and the element order below defines
     * the indexes that every other member uses.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.InvoiceLineItem") {
        element("id", String.serializer().descriptor)
        element("invoiceId", String.serializer().descriptor)
        element("sortOrder", Int.serializer().descriptor)
        element("description", String.serializer().descriptor)
        element("quantity", Double.serializer().descriptor)
        element("unitPrice", Double.serializer().descriptor)
        element("amount", Double.serializer().descriptor)
        element("metadata", InvoiceLineItem.childSerializers[7]!!.descriptor)
    }

    /**
     * Returns one serializer per element, in descriptor order: the primitives are built here and
     * the map is taken from slot 7 of the shared array.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val childSerializers = InvoiceLineItem.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            childSerializers[7]!!
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): InvoiceLineItem {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = InvoiceLineItem.childSerializers
        var seen: kotlin.Int
        var id: kotlin.String?
        var invoiceId: kotlin.String?
        var sortOrder: kotlin.Int
        var description: kotlin.String?
        var quantity: kotlin.Double
        var unitPrice: kotlin.Double
        var amount: kotlin.Double
        var metadata: kotlin.collections.Map<kotlin.String, kotlinx.serialization.json.JsonElement?>?
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            invoiceId = compositeDecoder.decodeStringElement(descriptor, 1)
            sortOrder = compositeDecoder.decodeIntElement(descriptor, 2)
            description = compositeDecoder.decodeStringElement(descriptor, 3)
            quantity = compositeDecoder.decodeDoubleElement(descriptor, 4)
            unitPrice = compositeDecoder.decodeDoubleElement(descriptor, 5)
            amount = compositeDecoder.decodeDoubleElement(descriptor, 6)
            metadata = compositeDecoder.decodeSerializableElement(descriptor, 7, (childSerializers[7] as KSerializer<Map<String, JsonElement?>>), null)
            seen = 255
        } else {
            // Otherwise elements may arrive in any order or be absent. The zeros and nulls below
            // are only placeholders, since the mask, not the value, shows what was read.
            var inInt = true
            seen = 0
            id = null
            invoiceId = null
            sortOrder = 0
            description = null
            quantity = 0.0
            unitPrice = 0.0
            amount = 0.0
            metadata = null
            while (inInt) {
                // -1 means the structure has no more elements. Any index outside 0 to 7 is
                // rejected with UnknownFieldException.
                var index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        inInt = false
                    }
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        invoiceId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        sortOrder = compositeDecoder.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        description = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        quantity = compositeDecoder.decodeDoubleElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        unitPrice = compositeDecoder.decodeDoubleElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        amount = compositeDecoder.decodeDoubleElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        // The current metadata is passed as the previous value, so a format that
                        // meets the element twice can merge into what was already decoded.
                        metadata = compositeDecoder.decodeSerializableElement(descriptor, 7, (childSerializers[7] as KSerializer<Map<String, JsonElement?>>), metadata)
                        seen = seen or 0x80
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before validating, so a missing element is reported only after
        // this item's input has been consumed.
        compositeDecoder.endStructure(descriptor)
        // every element is required, so each bit of the mask must be set
        if (seen != 255) {
            // For example, input without amount leaves bit 0x40 clear, so seen is 191 and the
            // exception names amount as missing.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // Each !! holds once the mask is 255, because a bit is set only after its string or map
        // was assigned from a non-null decode call.
        return InvoiceLineItem(id!!, invoiceId!!, sortOrder, description!!, quantity, unitPrice, amount, metadata!!)
    }

    /**
     * Writes all eight elements in index order with none skipped. The metadata map goes through
     * the shared slot 7 serializer, the same one deserialize reads it with.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: InvoiceLineItem) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = InvoiceLineItem.childSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.invoiceId)
        compositeEncoder.encodeIntElement(descriptor, 2, value.sortOrder)
        compositeEncoder.encodeStringElement(descriptor, 3, value.description)
        compositeEncoder.encodeDoubleElement(descriptor, 4, value.quantity)
        compositeEncoder.encodeDoubleElement(descriptor, 5, value.unitPrice)
        compositeEncoder.encodeDoubleElement(descriptor, 6, value.amount)
        compositeEncoder.encodeSerializableElement(descriptor, 7, (childSerializers[7] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        compositeEncoder.endStructure(descriptor)
    }
}
