// The primitive serializers and the descriptor class used here are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Encodes and decodes the six nullable fields of UpdateStockTransferItemRequest by element index.
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal API.
 */
@OptIn(InternalSerializationApi::class)
object UpdateStockTransferItemRequestSerializer : GeneratedSerializer<UpdateStockTransferItemRequest> {
    /**
     * The order of the addElement calls below fixes element indices 0 to 5. childSerializers,
     * deserialize and serialize all rely on that same order, so adding or reordering an element
     * means changing all four places together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateStockTransferItemRequest", this, 6).also {
            // The second argument marks each element optional, so a payload without this key
            // decodes without error and the field stays null.
            it.addElement("shipped_quantity", true)
            it.addElement("received_quantity", true)
            it.addElement("rejected_quantity", true)
            it.addElement("rejection_reason", true)
            it.addElement("status", true)
            it.addElement("notes", true)
        }

    /**
     * Must line up index for index with the descriptor: three nullable doubles for the quantities,
     * then three nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.DoubleSerializer.nullable,
            kotlinx.serialization.internal.DoubleSerializer.nullable,
            kotlinx.serialization.internal.DoubleSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UpdateStockTransferItemRequest {
        // Shadows the parameter with the composite decoder, and every element read below plus the
        // closing endStructure goes through it.
        val decoder = decoder.beginStructure(descriptor)
        var shippedQuantity: kotlin.Double? = null
        var receivedQuantity: kotlin.Double? = null
        var rejectedQuantity: kotlin.Double? = null
        var rejectionReason: kotlin.String? = null
        var status: kotlin.String? = null
        var notes: kotlin.String? = null
        // Taken only when the format promises every element in declaration order, so each index is
        // read once without asking for keys.
        if (decoder.decodeSequentially()) {
            shippedQuantity = decoder.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.DoubleSerializer, null)
            receivedQuantity = decoder.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.DoubleSerializer, null)
            rejectedQuantity = decoder.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer, null)
            rejectionReason = decoder.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, null)
            status = decoder.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, null)
            notes = decoder.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, null)
        } else {
            // Otherwise keys may arrive in any order or be absent, so the loop asks for the next
            // index until DECODE_DONE. Passing the current value as the previous one means a
            // repeated key keeps its last value, so status "A" then "B" gives "B".
            while(true) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> shippedQuantity = decoder.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.DoubleSerializer, shippedQuantity)
                    1 -> receivedQuantity = decoder.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.DoubleSerializer, receivedQuantity)
                    2 -> rejectedQuantity = decoder.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer, rejectedQuantity)
                    3 -> rejectionReason = decoder.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, rejectionReason)
                    4 -> status = decoder.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, status)
                    5 -> notes = decoder.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, notes)
                    // Any index outside 0 to 5 ends decoding with UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must follow the last read so the decoder can consume the end of the object.
        decoder.endStructure(descriptor)
        // Keys never seen keep their null starting value.
        return UpdateStockTransferItemRequest(
            shippedQuantity = shippedQuantity,
            receivedQuantity = receivedQuantity,
            rejectedQuantity = rejectedQuantity,
            rejectionReason = rejectionReason,
            status = status,
            notes = notes,
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateStockTransferItemRequest) {
        val output = encoder.beginStructure(descriptor)
        // Each field is written when it is non-null or when the format asks for defaults. With
        // default Json settings, a request holding only shippedQuantity = 5.0 encodes as
        // {"shipped_quantity":5.0}; with encodeDefaults on, the other five keys also appear, as
        // null.
        value.let { it ->
            if(output.shouldEncodeElementDefault(descriptor, 0) || it.shippedQuantity != null) {
                output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.DoubleSerializer, it.shippedQuantity)
            }
            if(output.shouldEncodeElementDefault(descriptor, 1) || it.receivedQuantity != null) {
                output.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.DoubleSerializer, it.receivedQuantity)
            }
            if(output.shouldEncodeElementDefault(descriptor, 2) || it.rejectedQuantity != null) {
                output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer, it.rejectedQuantity)
            }
            if(output.shouldEncodeElementDefault(descriptor, 3) || it.rejectionReason != null) {
                output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, it.rejectionReason)
            }
            if(output.shouldEncodeElementDefault(descriptor, 4) || it.status != null) {
                output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, it.status)
            }
            if(output.shouldEncodeElementDefault(descriptor, 5) || it.notes != null) {
                output.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, it.notes)
            }
        }
        // Closes the object after all six checks, and skipped elements leave no key in the output.
        output.endStructure(descriptor)
    }
}
