/*
 * Converts Invoice values to and from a kotlinx.serialization structure of 26 indexed elements.
 * The descriptor fixes each element's name and index, and childSerializers, serialize and
 * deserialize all address elements by those same indices, so the four must change together.
 * Writing emits every element in index order. Reading takes elements either sequentially or in any
 * order, records each index that arrived in a bit mask, and builds an Invoice only when all 26
 * bits are set. The suppression lets the file reference library declarations the compiler would
 * otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.datetime.Instant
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement
import app.laundry.InvoiceStatus
import app.laundry.InvoiceStatusSerializer
import app.laundry.InvoiceTypeSerializer
import app.laundry.InvoiceableTypeSerializer
import app.laundry.TransactionType2
import app.laundry.TransactionType3
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer

/**
 * The opt-in covers the types and functions from kotlinx.serialization.internal that this object
 * implements and calls.
 */
@OptIn(InternalSerializationApi::class)
object InvoiceSerializer : GeneratedSerializer<Invoice> {
    /**
     * The first argument is the serial name the descriptor reports, and the last is the element
     * count, which must equal the number of addElement calls below. Indices are assigned in call
     * order, 0 through 25, and formats use them to name keys when writing and to map keys back to
     * indices when reading.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Invoice", InvoiceSerializer, 26).apply {
            // Passing false marks every element as not optional, and the mask check in deserialize
            // then needs the decoder to report every index. A nullable element such as orderId may
            // carry a null value, but it must still arrive as an element.
            addElement("id", false)
            addElement("invoiceNumber", false)
            addElement("invoiceType", false)
            addElement("invoiceableType", false)
            addElement("invoiceableId", false)
            addElement("orderId", false)
            addElement("settlementId", false)
            addElement("issueDate", false)
            addElement("dueDate", false)
            addElement("currency", false)
            addElement("subtotal", false)
            addElement("discountAmount", false)
            addElement("taxAmount", false)
            addElement("taxRate", false)
            addElement("totalAmount", false)
            addElement("status", false)
            addElement("sentVia", false)
            addElement("paidAt", false)
            addElement("paymentId", false)
            addElement("pdfUrl", false)
            addElement("pdfGeneratedAt", false)
            addElement("notes", false)
            addElement("terms", false)
            addElement("footer", false)
            // JsonElement.serializer() only works with the Json format, so reading or writing data
            // ties this serializer to Json.
            addElement("data", false)
            addElement("metadata", false)
        }

    /**
     * Returns one serializer per element in descriptor index order, so for each index a format
     * inspecting the structure sees the serializer that serialize and deserialize use. Nullable
     * elements get the .nullable wrapper, which matches the nullable encode and decode calls for
     * the same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 25 is taken from this array. It supplies the metadata serializer here, in
        // serialize and in deserialize, so all three use the same instance.
        val fieldSerializers = Invoice.fieldSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            InvoiceTypeSerializer,
            InvoiceableTypeSerializer,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            LocalDateSerializer,
            LocalDateSerializer.nullable,
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer().nullable,
            Double.serializer(),
            InvoiceStatusSerializer,
            String.serializer().nullable,
            InstantSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            InstantSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            JsonElement.serializer(),
            fieldSerializers[25]
        )
    }

    /**
     * Writes each element in index order inside one structure. Strings and doubles go through the
     * typed element calls, while the enum-like types, dates, instants and JSON values go through
     * their serializers. Nullable elements are passed to encodeNullableSerializableElement rather
     * than skipped, so whether a null appears in the output is left to the encoder.
     */
    override fun serialize(encoder: Encoder, value: Invoice) {
        val fieldSerializers = Invoice.fieldSerializers
        // encodeStructure brackets the block with beginStructure and endStructure, so every
        // element write has to stay inside it.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.invoiceNumber)
            encodeSerializableElement(descriptor, 2, InvoiceTypeSerializer, value.invoiceType)
            encodeSerializableElement(descriptor, 3, InvoiceableTypeSerializer, value.invoiceableType)
            encodeStringElement(descriptor, 4, value.invoiceableId)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.orderId)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.settlementId)
            encodeSerializableElement(descriptor, 7, LocalDateSerializer, value.issueDate)
            encodeNullableSerializableElement(descriptor, 8, LocalDateSerializer, value.dueDate)
            encodeStringElement(descriptor, 9, value.currency)
            encodeDoubleElement(descriptor, 10, value.subtotal)
            encodeDoubleElement(descriptor, 11, value.discountAmount)
            encodeDoubleElement(descriptor, 12, value.taxAmount)
            encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.taxRate)
            encodeDoubleElement(descriptor, 14, value.totalAmount)
            encodeSerializableElement(descriptor, 15, InvoiceStatusSerializer, value.status)
            encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.sentVia)
            encodeNullableSerializableElement(descriptor, 17, InstantSerializer, value.paidAt)
            encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.paymentId)
            encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.pdfUrl)
            encodeNullableSerializableElement(descriptor, 20, InstantSerializer, value.pdfGeneratedAt)
            encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.notes)
            encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.terms)
            encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.footer)
            encodeSerializableElement(descriptor, 24, JsonElement.serializer(), value.data)
            // The array entry is cast to a serializer of Map<String, JsonElement?>, the type that
            // metadata holds, before it is handed the value.
            encodeSerializableElement(descriptor, 25, (fieldSerializers[25] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        }
    }

    /**
     * Fills one local per element and then checks the mask before it builds the Invoice. Object
     * locals start as null only as a placeholder, so presence is judged by the seen bits and never
     * by a local's value.
     */
    override fun deserialize(decoder: Decoder): Invoice {
        val fieldSerializers = Invoice.fieldSerializers
        // bit i is set once element i has been read
        var seen = 0
        var id: String? = null
        var invoiceNumber: String? = null
        var invoiceType: TransactionType2? = null
        var invoiceableType: TransactionType3? = null
        var invoiceableId: String? = null
        var orderId: String? = null
        var settlementId: String? = null
        var issueDate: LocalDate? = null
        var dueDate: LocalDate? = null
        var currency: String? = null
        // A double cannot use null to mean "not read yet", so 0.0 is only a placeholder. If
        // subtotal is missing, bit 10 (0x400) stays clear and the check after decoding reports it.
        var subtotal = 0.0
        var discountAmount = 0.0
        var taxAmount = 0.0
        var taxRate: Double? = null
        var totalAmount = 0.0
        var status: InvoiceStatus? = null
        var sentVia: String? = null
        var paidAt: Instant? = null
        var paymentId: String? = null
        var pdfUrl: String? = null
        var pdfGeneratedAt: Instant? = null
        var notes: String? = null
        var terms: String? = null
        var footer: String? = null
        var data: JsonElement? = null
        var metadata: Map<String, JsonElement?>? = null

        // decodeStructure brackets the reads with beginStructure and endStructure on the same
        // descriptor that serialize uses.
        decoder.decodeStructure(descriptor) {
            // When decodeSequentially returns true, the decoder promises all elements in index
            // order with none missing. Each element is then read directly by its index, and the
            // mask is filled in one step. Decoders that return false use the keyed loop below.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                invoiceNumber = decodeStringElement(descriptor, 1)
                invoiceType = decodeSerializableElement(descriptor, 2, InvoiceTypeSerializer)
                invoiceableType = decodeSerializableElement(descriptor, 3, InvoiceableTypeSerializer)
                invoiceableId = decodeStringElement(descriptor, 4)
                orderId = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                settlementId = decodeNullableSerializableElement(descriptor, 6, String.serializer())
                issueDate = decodeSerializableElement(descriptor, 7, LocalDateSerializer)
                dueDate = decodeNullableSerializableElement(descriptor, 8, LocalDateSerializer)
                currency = decodeStringElement(descriptor, 9)
                subtotal = decodeDoubleElement(descriptor, 10)
                discountAmount = decodeDoubleElement(descriptor, 11)
                taxAmount = decodeDoubleElement(descriptor, 12)
                taxRate = decodeNullableSerializableElement(descriptor, 13, Double.serializer())
                totalAmount = decodeDoubleElement(descriptor, 14)
                status = decodeSerializableElement(descriptor, 15, InvoiceStatusSerializer)
                sentVia = decodeNullableSerializableElement(descriptor, 16, String.serializer())
                paidAt = decodeNullableSerializableElement(descriptor, 17, InstantSerializer)
                paymentId = decodeNullableSerializableElement(descriptor, 18, String.serializer())
                pdfUrl = decodeNullableSerializableElement(descriptor, 19, String.serializer())
                pdfGeneratedAt = decodeNullableSerializableElement(descriptor, 20, InstantSerializer)
                notes = decodeNullableSerializableElement(descriptor, 21, String.serializer())
                terms = decodeNullableSerializableElement(descriptor, 22, String.serializer())
                footer = decodeNullableSerializableElement(descriptor, 23, String.serializer())
                data = decodeSerializableElement(descriptor, 24, JsonElement.serializer())
                metadata = decodeSerializableElement(descriptor, 25, (fieldSerializers[25] as KSerializer<Map<String, JsonElement?>>))
                // 67108863 is 2^26 − 1, the value with bits 0 through 25 set, one bit per element,
                // so this step marks all 26 elements as read.
                seen = 67108863
            } else {
                // Loops until the decoder returns DECODE_DONE. Elements may come in any order, and
                // a repeated index is read again. The OR leaves an already-set bit unchanged, and
                // the later read replaces the local.
                while (true) {
                    // decodeElementIndex maps the next input key to its descriptor index. Any
                    // index outside 0..25 reaches the else branch and throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            // Each branch sets bit i for index i. For example, index 0 sets 0x1
                            // and index 9 sets 0x200. From index 15 on, the same powers of two are
                            // written in decimal, so 32768 is 1 shl 15.
                            seen = seen or 0x1
                        }
                        1 -> {
                            invoiceNumber = decodeStringElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            // The current local is passed as the previous value, so on a repeated
                            // key the serializer receives the earlier result. Whatever the
                            // serializer returns becomes the new local. String and double reads
                            // take no previous value and simply overwrite.
                            invoiceType = decodeSerializableElement(descriptor, 2, InvoiceTypeSerializer, invoiceType)
                            seen = seen or 0x4
                        }
                        3 -> {
                            invoiceableType = decodeSerializableElement(descriptor, 3, InvoiceableTypeSerializer, invoiceableType)
                            seen = seen or 0x8
                        }
                        4 -> {
                            invoiceableId = decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            // A nullable read returns null when the input holds a null, yet the
                            // bit is still set, so an explicit null counts as present for the mask
                            // check.
                            orderId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), orderId)
                            seen = seen or 0x20
                        }
                        6 -> {
                            settlementId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), settlementId)
                            seen = seen or 0x40
                        }
                        7 -> {
                            issueDate = decodeSerializableElement(descriptor, 7, LocalDateSerializer, issueDate)
                            seen = seen or 0x80
                        }
                        8 -> {
                            dueDate = decodeNullableSerializableElement(descriptor, 8, LocalDateSerializer, dueDate)
                            seen = seen or 0x100
                        }
                        9 -> {
                            currency = decodeStringElement(descriptor, 9)
                            seen = seen or 0x200
                        }
                        10 -> {
                            subtotal = decodeDoubleElement(descriptor, 10)
                            seen = seen or 0x400
                        }
                        11 -> {
                            discountAmount = decodeDoubleElement(descriptor, 11)
                            seen = seen or 0x800
                        }
                        12 -> {
                            taxAmount = decodeDoubleElement(descriptor, 12)
                            seen = seen or 0x1000
                        }
                        13 -> {
                            taxRate = decodeNullableSerializableElement(descriptor, 13, Double.serializer(), taxRate)
                            seen = seen or 0x2000
                        }
                        14 -> {
                            totalAmount = decodeDoubleElement(descriptor, 14)
                            seen = seen or 0x4000
                        }
                        15 -> {
                            status = decodeSerializableElement(descriptor, 15, InvoiceStatusSerializer, status)
                            seen = seen or 32768
                        }
                        16 -> {
                            sentVia = decodeNullableSerializableElement(descriptor, 16, String.serializer(), sentVia)
                            seen = seen or 65536
                        }
                        17 -> {
                            paidAt = decodeNullableSerializableElement(descriptor, 17, InstantSerializer, paidAt)
                            seen = seen or 131072
                        }
                        18 -> {
                            paymentId = decodeNullableSerializableElement(descriptor, 18, String.serializer(), paymentId)
                            seen = seen or 262144
                        }
                        19 -> {
                            pdfUrl = decodeNullableSerializableElement(descriptor, 19, String.serializer(), pdfUrl)
                            seen = seen or 524288
                        }
                        20 -> {
                            pdfGeneratedAt = decodeNullableSerializableElement(descriptor, 20, InstantSerializer, pdfGeneratedAt)
                            seen = seen or 1048576
                        }
                        21 -> {
                            notes = decodeNullableSerializableElement(descriptor, 21, String.serializer(), notes)
                            seen = seen or 2097152
                        }
                        22 -> {
                            terms = decodeNullableSerializableElement(descriptor, 22, String.serializer(), terms)
                            seen = seen or 4194304
                        }
                        23 -> {
                            footer = decodeNullableSerializableElement(descriptor, 23, String.serializer(), footer)
                            seen = seen or 8388608
                        }
                        24 -> {
                            data = decodeSerializableElement(descriptor, 24, JsonElement.serializer(), data)
                            seen = seen or 16777216
                        }
                        25 -> {
                            metadata = decodeSerializableElement(descriptor, 25, (fieldSerializers[25] as KSerializer<Map<String, JsonElement?>>), metadata)
                            // 33554432 is 1 shl 25, the highest bit. Together with the 25 lower
                            // bits it makes up 67108863.
                            seen = seen or 33554432
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // every element is required
        if (seen != 67108863) throwMissingFieldException(seen, 67108863, descriptor)

        // This point is reached only when seen equals 67108863. Otherwise
        // throwMissingFieldException has already reported the absent element names from the
        // descriptor. For example, input without currency leaves 0x200 clear, so seen is 67108351
        // and currency is reported missing. A set bit for a non-null element means its serializer
        // produced a value, so each !! here asserts what the mask established. Nullable elements
        // pass through as read, possibly null.
        return Invoice(
            id = id!!,
            invoiceNumber = invoiceNumber!!,
            invoiceType = invoiceType!!,
            invoiceableType = invoiceableType!!,
            invoiceableId = invoiceableId!!,
            orderId = orderId,
            settlementId = settlementId,
            issueDate = issueDate!!,
            dueDate = dueDate,
            currency = currency!!,
            subtotal = subtotal,
            discountAmount = discountAmount,
            taxAmount = taxAmount,
            taxRate = taxRate,
            totalAmount = totalAmount,
            status = status!!,
            sentVia = sentVia,
            paidAt = paidAt,
            paymentId = paymentId,
            pdfUrl = pdfUrl,
            pdfGeneratedAt = pdfGeneratedAt,
            notes = notes,
            terms = terms,
            footer = footer,
            data = data!!,
            metadata = metadata!!
        )
    }
}
