/*
 * Converts OrderTransitionResponse to and from a structure of five required strings through
 * kotlinx.serialization, under the wire names order_id, from_status, to_status, timeline_entry_id
 * and title. The descriptor built once in init fixes the element indices 0 to 4, and
 * childSerializers, deserialize and serialize all use those indices. Decoding reads the five
 * strings in order when the format allows sequential decoding. Otherwise it loops over the indices
 * the decoder reports and records each field it sees as a bit in a mask passed to the constructor.
 * Encoding always writes all five strings in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OrderTransitionResponseSerializer : GeneratedSerializer<OrderTransitionResponse> {
    override val descriptor: SerialDescriptor
    
    init {
        // The element count 5 must match the number of addElement calls that follow, and the order
        // of those calls sets each field's index.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.OrderTransitionResponse", this, 5)
        // Passing false marks the element as having no default, so the format treats it as
        // required.
        serialDescriptor.addElement("order_id", false)
        serialDescriptor.addElement("from_status", false)
        serialDescriptor.addElement("to_status", false)
        serialDescriptor.addElement("timeline_entry_id", false)
        serialDescriptor.addElement("title", false)
        descriptor = serialDescriptor
    }

    /**
     * The serializers are listed in descriptor index order, one StringSerializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    
    override fun deserialize(decoder: Decoder): OrderTransitionResponse {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // Bit i is set once element i has been read. For example, reading only order_id and title
        // gives 0b10001, which is 17.
        var binaryField = 0
        var objectField = null as String?
        var objectField2 = null as String?
        var objectField3 = null as String?
        var objectField4 = null as String?
        var objectField5 = null as String?
        if (compositeDecoder.decodeSequentially()) {
            // In sequential mode the format supplies every element in descriptor order, so each
            // index is read directly and the mask becomes 0b11111 (31), with all five bits set.
            objectField = compositeDecoder.decodeStringElement(serialDesc, 0)
            objectField2 = compositeDecoder.decodeStringElement(serialDesc, 1)
            objectField3 = compositeDecoder.decodeStringElement(serialDesc, 2)
            objectField4 = compositeDecoder.decodeStringElement(serialDesc, 3)
            objectField5 = compositeDecoder.decodeStringElement(serialDesc, 4)
            binaryField = 0b11111
        } else {
            var done = false
            while (!done) {
                // The decoder reports elements in whatever order they arrive in the input, which
                // may differ from the descriptor order.
                val index = compositeDecoder.decodeElementIndex(serialDesc)
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    done = true
                    continue
                }
                // Each index stores its string and sets its own bit. Any index outside 0 to 4
                // throws UnknownFieldException.
                when (index) {
                    0 -> {
                        objectField = compositeDecoder.decodeStringElement(serialDesc, 0)
                        binaryField = binaryField or 0b1
                    }
                    1 -> {
                        objectField2 = compositeDecoder.decodeStringElement(serialDesc, 1)
                        binaryField = binaryField or 0b10
                    }
                    2 -> {
                        objectField3 = compositeDecoder.decodeStringElement(serialDesc, 2)
                        binaryField = binaryField or 0b100
                    }
                    3 -> {
                        objectField4 = compositeDecoder.decodeStringElement(serialDesc, 3)
                        binaryField = binaryField or 0b1000
                    }
                    4 -> {
                        objectField5 = compositeDecoder.decodeStringElement(serialDesc, 4)
                        binaryField = binaryField or 0b10000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called only after every element has been consumed, on both decoding
        // paths.
        compositeDecoder.endStructure(serialDesc)
        // The mask comes first, followed by the values in index order. Any field never seen is
        // still null at this point.
        return OrderTransitionResponse(
            binaryField,
            objectField,
            objectField2,
            objectField3,
            objectField4,
            objectField5
        )
    }
    
    /**
     * No element is skipped: all five non-null strings are written in index order between
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: OrderTransitionResponse) {
        val serialDesc = descriptor
        val encoder2 = encoder.beginStructure(serialDesc)
        encoder2.encodeStringElement(serialDesc, 0, value.orderId)
        encoder2.encodeStringElement(serialDesc, 1, value.fromStatus)
        encoder2.encodeStringElement(serialDesc, 2, value.toStatus)
        encoder2.encodeStringElement(serialDesc, 3, value.timelineEntryId)
        encoder2.encodeStringElement(serialDesc, 4, value.title)
        encoder2.endStructure(serialDesc)
    }
}
