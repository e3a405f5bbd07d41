/*
 * Converts JournalLine values to and from any kotlinx.serialization format as one structure of 38
 * elements, each with a fixed index from 0 to 37. The descriptor built at init fixes the element
 * names and their order, and childSerializers gives the serializer for each index. Deserialize and
 * serialize both walk the same index order, so all four must change together. Decoding either
 * reads every element in order or loops over whatever indices the decoder reports, recording each
 * one in a two-word bit mask. The masks and the values then go to a JournalLine constructor that
 * takes the masks first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.datetime.Instant
import app.serialization.InstantSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * A stateless singleton: the descriptor is built once, when the object initializes, and this one
 * instance serves every encode and decode of JournalLine.
 */
@OptIn(InternalSerializationApi::class)
object JournalLineSerializer : GeneratedSerializer<JournalLine> {
    /**
     * Assigned once, in the init block below. The position of each addElement call there is the
     * element index used by every other method here.
     */
    override val descriptor: SerialDescriptor
    init {
        // The last argument, 38, is the element count. It must equal the number of addElement
        // calls that follow and the length of childSerializers.
        val desc = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.JournalLine", this, 38)
        // The false argument marks the element as not optional, so each of the 38 names is
        // declared required. Index 0 is id, which is read into lineId when decoding.
        desc.addElement("id", false)
        desc.addElement("journalId", false)
        desc.addElement("providerId", false)
        desc.addElement("outletId", false)
        desc.addElement("lineNumber", false)
        desc.addElement("accountId", false)
        desc.addElement("accountNumber", false)
        desc.addElement("accountName", false)
        desc.addElement("debitAmount", false)
        desc.addElement("creditAmount", false)
        desc.addElement("currency", false)
        desc.addElement("exchangeRate", false)
        desc.addElement("baseDebitAmount", false)
        desc.addElement("baseCreditAmount", false)
        desc.addElement("description", false)
        desc.addElement("costCenter", false)
        desc.addElement("project", false)
        desc.addElement("department", false)
        desc.addElement("sourceType", false)
        desc.addElement("sourceId", false)
        desc.addElement("sourceReference", false)
        desc.addElement("isTaxLine", false)
        desc.addElement("taxRate", false)
        desc.addElement("taxBaseAmount", false)
        desc.addElement("relatedLineId", false)
        desc.addElement("hasQuantity", false)
        desc.addElement("quantity", false)
        desc.addElement("unit", false)
        desc.addElement("unitPrice", false)
        desc.addElement("isReconciled", false)
        desc.addElement("reconciliationId", false)
        desc.addElement("reconciledAt", false)
        desc.addElement("isPosted", false)
        desc.addElement("ledgerId", false)
        desc.addElement("postedAt", false)
        desc.addElement("tags", false)
        desc.addElement("data", false)
        // metadata is index 37, the last element, and the only one whose serializer is taken from
        // JournalLine.childSerializers instead of being built in this file.
        desc.addElement("metadata", false)
        descriptor = desc
    }

    /**
     * Position n in this array describes element n of the descriptor. For example, position 4 is
     * Int for lineNumber and position 31 is a nullable Instant for reconciledAt. The final entry
     * reuses the serializer held at index 37 of JournalLine.childSerializers for metadata.
     */
    override fun childSerializers(): Array<KSerializer<*>> = kotlin.arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Double.serializer(),
        Double.serializer(),
        String.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Double.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Double.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        InstantSerializer.nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        InstantSerializer.nullable,
        JsonElement.serializer(),
        JsonElement.serializer(),
        (JournalLine.childSerializers[37])
    )

    /**
     * The suppression covers the cast of the index 37 result, because serializers[37] is typed
     * only as a star-projected KSerializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): JournalLine {
        // Opening the structure with this descriptor lets the format map names or positions to
        // indices 0..37. endStructure must be called on the same decoder once reading stops.
        val dec = decoder.beginStructure(descriptor)
        // Fetched once, so both decode branches use the same serializer for index 37.
        val serializers = JournalLine.childSerializers

        // Each local starts as null, zero or false and keeps that value if its element never
        // arrives. Only the mask bits show whether a zero or false was actually read.
        var lineId: String? = null
        var journalId: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var lineNumber = 0
        var accountId: String? = null
        var accountNumber: String? = null
        var accountName: String? = null
        var debitAmount = 0.0
        var creditAmount = 0.0
        var currency: String? = null
        var exchangeRate = 0.0
        var baseDebitAmount = 0.0
        var baseCreditAmount = 0.0
        var description: String? = null
        var costCenter: String? = null
        var project: String? = null
        var department: String? = null
        var sourceType: String? = null
        var sourceId: String? = null
        var sourceReference: String? = null
        var isTaxLine = false
        var taxRate: Double? = null
        var taxBaseAmount: Double? = null
        var relatedLineId: String? = null
        var hasQuantity = false
        var quantity: Double? = null
        var unit: String? = null
        var unitPrice: Double? = null
        var isReconciled = false
        var reconciliationId: String? = null
        var reconciledAt: Instant? = null
        var isPosted = false
        var ledgerId: String? = null
        var postedAt: Instant? = null
        var tags: JsonElement? = null
        var data: JsonElement? = null
        var metadata: Map<String, JsonElement?>? = null
        // Bits of the elements read; the constructor checks them for missing fields
        var seenMask0 = 0
        var seenMask1 = 0

        // In sequential mode the decoder supplies all elements in descriptor order. Each one is
        // therefore read by its fixed index, with no index lookup and no per-element bit tracking.
        if (dec.decodeSequentially()) {
            lineId = dec.decodeStringElement(descriptor, 0)
            journalId = dec.decodeStringElement(descriptor, 1)
            // Nullable elements pass the current local as the previous value, and in this branch
            // that local is still null.
            providerId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), providerId)
            outletId = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), outletId)
            lineNumber = dec.decodeIntElement(descriptor, 4)
            accountId = dec.decodeStringElement(descriptor, 5)
            accountNumber = dec.decodeStringElement(descriptor, 6)
            accountName = dec.decodeStringElement(descriptor, 7)
            debitAmount = dec.decodeDoubleElement(descriptor, 8)
            creditAmount = dec.decodeDoubleElement(descriptor, 9)
            currency = dec.decodeStringElement(descriptor, 10)
            exchangeRate = dec.decodeDoubleElement(descriptor, 11)
            baseDebitAmount = dec.decodeDoubleElement(descriptor, 12)
            baseCreditAmount = dec.decodeDoubleElement(descriptor, 13)
            description = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer(), description)
            costCenter = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), costCenter)
            project = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer(), project)
            department = dec.decodeNullableSerializableElement(descriptor, 17, String.serializer(), department)
            sourceType = dec.decodeNullableSerializableElement(descriptor, 18, String.serializer(), sourceType)
            sourceId = dec.decodeNullableSerializableElement(descriptor, 19, String.serializer(), sourceId)
            sourceReference = dec.decodeNullableSerializableElement(descriptor, 20, String.serializer(), sourceReference)
            isTaxLine = dec.decodeBooleanElement(descriptor, 21)
            taxRate = dec.decodeNullableSerializableElement(descriptor, 22, Double.serializer(), taxRate)
            taxBaseAmount = dec.decodeNullableSerializableElement(descriptor, 23, Double.serializer(), taxBaseAmount)
            relatedLineId = dec.decodeNullableSerializableElement(descriptor, 24, String.serializer(), relatedLineId)
            hasQuantity = dec.decodeBooleanElement(descriptor, 25)
            quantity = dec.decodeNullableSerializableElement(descriptor, 26, Double.serializer(), quantity)
            unit = dec.decodeNullableSerializableElement(descriptor, 27, String.serializer(), unit)
            unitPrice = dec.decodeNullableSerializableElement(descriptor, 28, Double.serializer(), unitPrice)
            isReconciled = dec.decodeBooleanElement(descriptor, 29)
            reconciliationId = dec.decodeNullableSerializableElement(descriptor, 30, String.serializer(), reconciliationId)
            reconciledAt = dec.decodeNullableSerializableElement(descriptor, 31, InstantSerializer, reconciledAt)
            isPosted = dec.decodeBooleanElement(descriptor, 32)
            ledgerId = dec.decodeNullableSerializableElement(descriptor, 33, String.serializer(), ledgerId)
            postedAt = dec.decodeNullableSerializableElement(descriptor, 34, InstantSerializer, postedAt)
            tags = dec.decodeNullableSerializableElement(descriptor, 35, JsonElement.serializer(), tags)
            data = dec.decodeNullableSerializableElement(descriptor, 36, JsonElement.serializer(), data)
            // This uses decodeSerializableElement, not the nullable variant, so whether null is
            // accepted rests on serializers[37]. The result is then cast to the map type.
            metadata = dec.decodeSerializableElement(descriptor, 37, serializers[37], metadata) as Map<String, JsonElement?>?
            seenMask1 = 63
            // -1 sets all 32 bits, marking elements 0..31 as read, just as 63 (the six low bits)
            // marks elements 32..37. Here every element was read, so both masks are filled at
            // once.
            seenMask0 = -1
        } else {
            // Otherwise the decoder hands out indices in whatever order the input holds them, one
            // call per element, until it returns DECODE_DONE.
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                // An element i below 32 sets bit i of seenMask0, and an element from 32 to 37 sets
                // bit i minus 32 of seenMask1. For example, index 5 ORs in 0x20 on seenMask0 and
                // index 34 ORs in 0x4 on seenMask1.
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    // If an index repeats, the later read overwrites the value, and the bit,
                    // already set, stays set.
                    0 -> { lineId = dec.decodeStringElement(descriptor, 0); seenMask0 = seenMask0 or 0x1 }
                    1 -> { journalId = dec.decodeStringElement(descriptor, 1); seenMask0 = seenMask0 or 0x2 }
                    2 -> { providerId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), providerId); seenMask0 = seenMask0 or 0x4 }
                    3 -> { outletId = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), outletId); seenMask0 = seenMask0 or 0x8 }
                    4 -> { lineNumber = dec.decodeIntElement(descriptor, 4); seenMask0 = seenMask0 or 0x10 }
                    5 -> { accountId = dec.decodeStringElement(descriptor, 5); seenMask0 = seenMask0 or 0x20 }
                    6 -> { accountNumber = dec.decodeStringElement(descriptor, 6); seenMask0 = seenMask0 or 0x40 }
                    7 -> { accountName = dec.decodeStringElement(descriptor, 7); seenMask0 = seenMask0 or 0x80 }
                    8 -> { debitAmount = dec.decodeDoubleElement(descriptor, 8); seenMask0 = seenMask0 or 0x100 }
                    9 -> { creditAmount = dec.decodeDoubleElement(descriptor, 9); seenMask0 = seenMask0 or 0x200 }
                    10 -> { currency = dec.decodeStringElement(descriptor, 10); seenMask0 = seenMask0 or 0x400 }
                    11 -> { exchangeRate = dec.decodeDoubleElement(descriptor, 11); seenMask0 = seenMask0 or 0x800 }
                    12 -> { baseDebitAmount = dec.decodeDoubleElement(descriptor, 12); seenMask0 = seenMask0 or 0x1000 }
                    13 -> { baseCreditAmount = dec.decodeDoubleElement(descriptor, 13); seenMask0 = seenMask0 or 0x2000 }
                    14 -> { description = dec.decodeNullableSerializableElement(descriptor, 14, String.serializer(), description); seenMask0 = seenMask0 or 0x4000 }
                    15 -> { costCenter = dec.decodeNullableSerializableElement(descriptor, 15, String.serializer(), costCenter); seenMask0 = seenMask0 or 0x8000 }
                    16 -> { project = dec.decodeNullableSerializableElement(descriptor, 16, String.serializer(), project); seenMask0 = seenMask0 or 0x10000 }
                    17 -> { department = dec.decodeNullableSerializableElement(descriptor, 17, String.serializer(), department); seenMask0 = seenMask0 or 0x20000 }
                    18 -> { sourceType = dec.decodeNullableSerializableElement(descriptor, 18, String.serializer(), sourceType); seenMask0 = seenMask0 or 0x40000 }
                    19 -> { sourceId = dec.decodeNullableSerializableElement(descriptor, 19, String.serializer(), sourceId); seenMask0 = seenMask0 or 0x80000 }
                    20 -> { sourceReference = dec.decodeNullableSerializableElement(descriptor, 20, String.serializer(), sourceReference); seenMask0 = seenMask0 or 0x100000 }
                    21 -> { isTaxLine = dec.decodeBooleanElement(descriptor, 21); seenMask0 = seenMask0 or 0x200000 }
                    22 -> { taxRate = dec.decodeNullableSerializableElement(descriptor, 22, Double.serializer(), taxRate); seenMask0 = seenMask0 or 0x400000 }
                    23 -> { taxBaseAmount = dec.decodeNullableSerializableElement(descriptor, 23, Double.serializer(), taxBaseAmount); seenMask0 = seenMask0 or 0x800000 }
                    24 -> { relatedLineId = dec.decodeNullableSerializableElement(descriptor, 24, String.serializer(), relatedLineId); seenMask0 = seenMask0 or 0x1000000 }
                    25 -> { hasQuantity = dec.decodeBooleanElement(descriptor, 25); seenMask0 = seenMask0 or 0x2000000 }
                    26 -> { quantity = dec.decodeNullableSerializableElement(descriptor, 26, Double.serializer(), quantity); seenMask0 = seenMask0 or 0x4000000 }
                    27 -> { unit = dec.decodeNullableSerializableElement(descriptor, 27, String.serializer(), unit); seenMask0 = seenMask0 or 0x8000000 }
                    28 -> { unitPrice = dec.decodeNullableSerializableElement(descriptor, 28, Double.serializer(), unitPrice); seenMask0 = seenMask0 or 0x10000000 }
                    29 -> { isReconciled = dec.decodeBooleanElement(descriptor, 29); seenMask0 = seenMask0 or 0x20000000 }
                    30 -> { reconciliationId = dec.decodeNullableSerializableElement(descriptor, 30, String.serializer(), reconciliationId); seenMask0 = seenMask0 or 0x40000000 }
                    // 0x80000000 is a Long literal because it exceeds Int.MAX_VALUE. toInt() turns
                    // it into the sign bit, Int.MIN_VALUE, which is bit 31.
                    31 -> { reconciledAt = dec.decodeNullableSerializableElement(descriptor, 31, InstantSerializer, reconciledAt); seenMask0 = seenMask0 or 0x80000000.toInt() }
                    // Index 32 is the first index that does not fit in a single Int mask, so
                    // counting restarts at bit 0 of seenMask1.
                    32 -> { isPosted = dec.decodeBooleanElement(descriptor, 32); seenMask1 = seenMask1 or 0x1 }
                    33 -> { ledgerId = dec.decodeNullableSerializableElement(descriptor, 33, String.serializer(), ledgerId); seenMask1 = seenMask1 or 0x2 }
                    34 -> { postedAt = dec.decodeNullableSerializableElement(descriptor, 34, InstantSerializer, postedAt); seenMask1 = seenMask1 or 0x4 }
                    35 -> { tags = dec.decodeNullableSerializableElement(descriptor, 35, JsonElement.serializer(), tags); seenMask1 = seenMask1 or 0x8 }
                    36 -> { data = dec.decodeNullableSerializableElement(descriptor, 36, JsonElement.serializer(), data); seenMask1 = seenMask1 or 0x10 }
                    // Any index other than DECODE_DONE or 0..37 falls to the else branch below.
                    // That branch stops decoding with an UnknownFieldException carrying the index.
                    37 -> { metadata = dec.decodeSerializableElement(descriptor, 37, serializers[37], metadata) as Map<String, JsonElement?>?; seenMask1 = seenMask1 or 0x20 }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Both branches reach this call, which closes the structure opened above before the object
        // is built.
        dec.endStructure(descriptor)

        // The arguments follow the two masks in descriptor order 0..37, with lineId supplying id.
        // Reordering them would put values into the wrong properties.
        return JournalLine(
            seenMask0, seenMask1, lineId, journalId, providerId, outletId, lineNumber, accountId, accountNumber, accountName, debitAmount, creditAmount, currency, exchangeRate, baseDebitAmount, baseCreditAmount, description, costCenter, project, department, sourceType, sourceId, sourceReference, isTaxLine, taxRate, taxBaseAmount, relatedLineId, hasQuantity, quantity, unit, unitPrice, isReconciled, reconciliationId, reconciledAt, isPosted, ledgerId, postedAt, tags, data, metadata
        )
    }

    /**
     * The suppression covers the cast of serializers[37] to a serializer of the metadata map type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: JournalLine) {
        // All 38 elements are written in index order. Nullable ones go through
        // encodeNullableSerializableElement, so the format decides how a null is written.
        val enc = encoder.beginStructure(descriptor)
        val serializers = JournalLine.childSerializers

        // id is written at index 0, whose descriptor name is id, and decoding reads it back into
        // lineId.
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.journalId)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.providerId)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.outletId)
        enc.encodeIntElement(descriptor, 4, value.lineNumber)
        enc.encodeStringElement(descriptor, 5, value.accountId)
        enc.encodeStringElement(descriptor, 6, value.accountNumber)
        enc.encodeStringElement(descriptor, 7, value.accountName)
        enc.encodeDoubleElement(descriptor, 8, value.debitAmount)
        enc.encodeDoubleElement(descriptor, 9, value.creditAmount)
        enc.encodeStringElement(descriptor, 10, value.currency)
        enc.encodeDoubleElement(descriptor, 11, value.exchangeRate)
        enc.encodeDoubleElement(descriptor, 12, value.baseDebitAmount)
        enc.encodeDoubleElement(descriptor, 13, value.baseCreditAmount)
        enc.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.description)
        enc.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.costCenter)
        enc.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.project)
        enc.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.department)
        enc.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.sourceType)
        enc.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.sourceId)
        enc.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.sourceReference)
        enc.encodeBooleanElement(descriptor, 21, value.isTaxLine)
        enc.encodeNullableSerializableElement(descriptor, 22, Double.serializer(), value.taxRate)
        enc.encodeNullableSerializableElement(descriptor, 23, Double.serializer(), value.taxBaseAmount)
        enc.encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.relatedLineId)
        enc.encodeBooleanElement(descriptor, 25, value.hasQuantity)
        enc.encodeNullableSerializableElement(descriptor, 26, Double.serializer(), value.quantity)
        enc.encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.unit)
        enc.encodeNullableSerializableElement(descriptor, 28, Double.serializer(), value.unitPrice)
        enc.encodeBooleanElement(descriptor, 29, value.isReconciled)
        enc.encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.reconciliationId)
        // Both timestamps, reconciledAt here and postedAt at index 34, use InstantSerializer,
        // wrapped for null by this call.
        enc.encodeNullableSerializableElement(descriptor, 31, InstantSerializer, value.reconciledAt)
        enc.encodeBooleanElement(descriptor, 32, value.isPosted)
        enc.encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.ledgerId)
        enc.encodeNullableSerializableElement(descriptor, 34, InstantSerializer, value.postedAt)
        // tags and data are written through the nullable path, matching how deserialize reads them
        // at indices 35 and 36.
        enc.encodeNullableSerializableElement(descriptor, 35, JsonElement.serializer(), value.tags)
        enc.encodeNullableSerializableElement(descriptor, 36, JsonElement.serializer(), value.data)
        // metadata is written through the non-nullable path, using the shared serializer from
        // JournalLine.childSerializers cast to a serializer of a map from String to nullable
        // JsonElement.
        enc.encodeSerializableElement(descriptor, 37, serializers[37] as KSerializer<Map<String, JsonElement?>>, value.metadata)

        // Closing the structure lets the format finish the object, so every element write must
        // come before this call.
        enc.endStructure(descriptor)
    }
}
