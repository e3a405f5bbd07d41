/*
 * Converts StockTransferItem to and from a 20-element structure by hand. The descriptor fixes each
 * element's name and index, childSerializers lists a serializer for each index in the same order,
 * and serialize and deserialize address elements by those indices, so the four must stay aligned.
 * Decoding fills one local per element, either strictly in order or by whatever index the format
 * reports, and then builds the item. The item cannot be built when a non-nullable element never
 * arrived. The file-level suppression and the opt-in give access to library internals such as
 * GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.serialization.LocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import app.laundry.ShipmentStatus
import app.laundry.TransferItemStatusSerializer

/** Serializer for [StockTransferItem]; every one of its 20 elements is required. */
@OptIn(InternalSerializationApi::class)
object StockTransferItemSerializer : GeneratedSerializer<StockTransferItem> {
    /**
     * The serial name is a fixed string that does not follow this Kotlin package, so moving the
     * class leaves it unchanged. The count 20 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.domain.bersihir.entity.StockTransferItem", this, 20
    ).apply {
        // The false flag marks each element as not optional. Absence is not enforced in
        // deserialize by that flag alone; see the !! there.
        addElement("id", false)
        // The order of these calls assigns the indices: id is 0, transferId 1, and so on, so
        // inserting an element shifts every later index in serialize, deserialize and
        // childSerializers.
        addElement("transferId", false)
        addElement("productId", false)
        addElement("requestedQuantity", false)
        addElement("shippedQuantity", false)
        addElement("receivedQuantity", false)
        addElement("rejectedQuantity", false)
        addElement("varianceQuantity", false)
        addElement("uom", false)
        addElement("batchId", false)
        addElement("batchNumber", false)
        addElement("expiryDate", false)
        addElement("unitCost", false)
        addElement("totalCost", false)
        addElement("fromBin", false)
        addElement("toBin", false)
        addElement("status", false)
        addElement("rejectionReason", false)
        addElement("notes", false)
        // data is the last element, index 19.
        addElement("data", false)
    }

    /**
     * Position i holds the serializer for element i. For example, index 3 is the Double for
     * requestedQuantity, index 11 is the nullable LocalDateSerializer for expiryDate, and index 16
     * is TransferItemStatusSerializer for status. The seven nullable wrappers mark the elements
     * that may carry null: batchId, batchNumber, expiryDate, fromBin, toBin, rejectionReason and
     * notes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        LocalDateSerializer.nullable,
        Double.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        TransferItemStatusSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        JsonElement.serializer()
    )

    /**
     * Hands all 20 elements to the encoder in index order and skips none; nullable ones are passed
     * even when null.
     */
    override fun serialize(encoder: Encoder, value: StockTransferItem) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.transferId)
            encodeStringElement(descriptor, 2, value.productId)
            encodeDoubleElement(descriptor, 3, value.requestedQuantity)
            encodeDoubleElement(descriptor, 4, value.shippedQuantity)
            encodeDoubleElement(descriptor, 5, value.receivedQuantity)
            encodeDoubleElement(descriptor, 6, value.rejectedQuantity)
            encodeDoubleElement(descriptor, 7, value.varianceQuantity)
            encodeStringElement(descriptor, 8, value.uom)
            // The plain String serializer is enough here because encodeNullableSerializableElement
            // writes the null case itself and calls the serializer only for a non-null value.
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.batchId)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.batchNumber)
            encodeNullableSerializableElement(descriptor, 11, LocalDateSerializer, value.expiryDate)
            encodeDoubleElement(descriptor, 12, value.unitCost)
            encodeDoubleElement(descriptor, 13, value.totalCost)
            encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.fromBin)
            encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.toBin)
            // status is a ShipmentStatus, and its wire form is decided by
            // TransferItemStatusSerializer.
            encodeSerializableElement(descriptor, 16, TransferItemStatusSerializer, value.status)
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.rejectionReason)
            encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.notes)
            // JsonElement.serializer() works only with the Json format's encoder and decoder, so
            // this serializer as a whole is usable only with Json.
            encodeSerializableElement(descriptor, 19, JsonElement.serializer(), value.data)
        }
    }

    /**
     * Reads elements into nullable locals, then constructs the item from them, applying !! to each
     * required element.
     */
    override fun deserialize(decoder: Decoder): StockTransferItem {
        return decoder.decodeStructure(descriptor) {
            // A null local means the element has not been read yet. After decoding, a null in a
            // non-nullable slot means the element never arrived.
            var id: String? = null
            var transferId: String? = null
            var productId: String? = null
            // The Double fields start as null and are checked for presence below, like the other
            // required elements.
            var requestedQuantity: Double? = null
            var shippedQuantity: Double? = null
            var receivedQuantity: Double? = null
            var rejectedQuantity: Double? = null
            var varianceQuantity: Double? = null
            var uom: String? = null
            var batchId: String? = null
            var batchNumber: String? = null
            var expiryDate: LocalDate? = null
            var unitCost: Double? = null
            var totalCost: Double? = null
            var fromBin: String? = null
            var toBin: String? = null
            var status: ShipmentStatus? = null
            var rejectionReason: String? = null
            var notes: String? = null
            var data: JsonElement? = null
            // When the decoder reports sequential decoding, it promises every element in index
            // order, so each one is read once without asking for indices.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                transferId = decodeStringElement(descriptor, 1)
                productId = decodeStringElement(descriptor, 2)
                requestedQuantity = decodeDoubleElement(descriptor, 3)
                shippedQuantity = decodeDoubleElement(descriptor, 4)
                receivedQuantity = decodeDoubleElement(descriptor, 5)
                rejectedQuantity = decodeDoubleElement(descriptor, 6)
                varianceQuantity = decodeDoubleElement(descriptor, 7)
                uom = decodeStringElement(descriptor, 8)
                // The trailing null is the previous value, and in this branch nothing has been
                // read before.
                batchId = decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
                batchNumber = decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
                expiryDate = decodeNullableSerializableElement(descriptor, 11, LocalDateSerializer, null)
                unitCost = decodeDoubleElement(descriptor, 12)
                totalCost = decodeDoubleElement(descriptor, 13)
                fromBin = decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
                toBin = decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
                status = decodeSerializableElement(descriptor, 16, TransferItemStatusSerializer, null)
                rejectionReason = decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
                notes = decodeNullableSerializableElement(descriptor, 18, String.serializer(), null)
                data = decodeSerializableElement(descriptor, 19, JsonElement.serializer(), null)
            } else {
                var done = false
                // The format reports the index of each element it finds, in any order, until
                // DECODE_DONE. For example, the JSON object {"uom":"kg","id":"a"} yields 8, then
                // 0, then DECODE_DONE, which leaves every other local null.
                while (!done) {
                    // Any index the descriptor does not define stops decoding with
                    // UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> done = true
                        // If the same element is reported again, the later read overwrites the
                        // earlier value.
                        0 -> id = decodeStringElement(descriptor, 0)
                        1 -> transferId = decodeStringElement(descriptor, 1)
                        2 -> productId = decodeStringElement(descriptor, 2)
                        3 -> requestedQuantity = decodeDoubleElement(descriptor, 3)
                        4 -> shippedQuantity = decodeDoubleElement(descriptor, 4)
                        5 -> receivedQuantity = decodeDoubleElement(descriptor, 5)
                        6 -> rejectedQuantity = decodeDoubleElement(descriptor, 6)
                        7 -> varianceQuantity = decodeDoubleElement(descriptor, 7)
                        8 -> uom = decodeStringElement(descriptor, 8)
                        // The current value goes in as the previous value, so a repeated element
                        // is decoded with the earlier result available to the decoder.
                        9 -> batchId = decodeNullableSerializableElement(descriptor, 9, String.serializer(), batchId)
                        10 -> batchNumber = decodeNullableSerializableElement(descriptor, 10, String.serializer(), batchNumber)
                        11 -> expiryDate = decodeNullableSerializableElement(descriptor, 11, LocalDateSerializer, expiryDate)
                        12 -> unitCost = decodeDoubleElement(descriptor, 12)
                        13 -> totalCost = decodeDoubleElement(descriptor, 13)
                        14 -> fromBin = decodeNullableSerializableElement(descriptor, 14, String.serializer(), fromBin)
                        15 -> toBin = decodeNullableSerializableElement(descriptor, 15, String.serializer(), toBin)
                        16 -> status = decodeSerializableElement(descriptor, 16, TransferItemStatusSerializer, status)
                        17 -> rejectionReason = decodeNullableSerializableElement(descriptor, 17, String.serializer(), rejectionReason)
                        18 -> notes = decodeNullableSerializableElement(descriptor, 18, String.serializer(), notes)
                        19 -> data = decodeSerializableElement(descriptor, 19, JsonElement.serializer(), data)
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // The !! on each required non-nullable element turns a missing required
            // element into a NullPointerException. For data, a JSON null literal decodes to
            // JsonNull and passes; only an absent key fails.
            StockTransferItem(
                id = id!!,
                transferId = transferId!!,
                productId = productId!!,
                requestedQuantity = requestedQuantity!!,
                shippedQuantity = shippedQuantity!!,
                receivedQuantity = receivedQuantity!!,
                rejectedQuantity = rejectedQuantity!!,
                varianceQuantity = varianceQuantity!!,
                uom = uom!!,
                batchId = batchId,
                batchNumber = batchNumber,
                expiryDate = expiryDate,
                unitCost = unitCost!!,
                totalCost = totalCost!!,
                fromBin = fromBin,
                toBin = toBin,
                status = status!!,
                rejectionReason = rejectionReason,
                notes = notes,
                data = data!!
            )
        }
    }

}
