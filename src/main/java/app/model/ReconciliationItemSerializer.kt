/*
 * Converts ReconciliationItem values to and from any kotlinx.serialization format by hand, using a
 * fixed list of 38 indexed elements. The descriptor fixes each element's name and index,
 * childSerializers gives the serializer for each index, and deserialize and serialize walk the
 * same indices in the same order. Deserialization fills one local variable per element and records
 * each index it reads in two bit masks. It then passes both masks and all 38 values to a
 * ReconciliationItem constructor. Adding, removing or reordering a field means updating the
 * descriptor, childSerializers, both decoding paths, the mask bits, the constructor call and
 * serialize together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.ReconciliationStatus as ReconciliationItemStatus
import app.laundry.ReconciliationItemStatusSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Instant
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * The opt-in lets the object use internal kotlinx.serialization types such as GeneratedSerializer
 * and PluginGeneratedSerialDescriptor. The file-level suppression above silences the visibility
 * checks for the internal members these types expose.
 */
@OptIn(InternalSerializationApi::class)
object ReconciliationItemSerializer : GeneratedSerializer<ReconciliationItem> {
    /**
     * Element indices come from the order of the addElement calls: id is 0 and metadata is 37. The
     * count of 38 passed to the constructor must equal the number of addElement calls. Each call
     * passes false for isOptional, so the descriptor reports no element as having a default value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ReconciliationItem", this, 38).apply {
        addElement("id", false)
        addElement("reconciliationId", false)
        addElement("providerId", false)
        addElement("itemNumber", false)
        addElement("source", false)
        addElement("ledgerId", false)
        addElement("journalId", false)
        addElement("bookDate", false)
        addElement("bookReference", false)
        addElement("bookDescription", false)
        addElement("bookDebit", false)
        addElement("bookCredit", false)
        addElement("statementDate", false)
        addElement("statementReference", false)
        addElement("statementDescription", false)
        addElement("statementDebit", false)
        addElement("statementCredit", false)
        addElement("status", false)
        addElement("matchedWithId", false)
        addElement("matchDate", false)
        addElement("matchMethod", false)
        addElement("matchConfidence", false)
        addElement("hasDifference", false)
        addElement("differenceAmount", false)
        addElement("differenceReason", false)
        addElement("requiresAdjustment", false)
        addElement("adjustmentType", false)
        addElement("adjustmentJournalId", false)
        addElement("adjustedAt", false)
        addElement("isWrittenOff", false)
        addElement("writeOffReason", false)
        addElement("writeOffApprovedBy", false)
        addElement("isOutstanding", false)
        addElement("outstandingType", false)
        addElement("expectedClearDate", false)
        addElement("notes", false)
        addElement("data", false)
        addElement("metadata", false)
    }
    /**
     * Entries must line up by index with the descriptor, 38 in all. A .nullable wrapper marks an
     * element whose value may be null. For example, index 2 (providerId) is a nullable String,
     * while index 1 (reconciliationId) is not. The last entry is taken from
     * ReconciliationItem.childSerializers instead of being built here, so metadata uses the same
     * serializer in all three methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, LocalDateSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Double.serializer(), Double.serializer(), LocalDateSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Double.serializer(), Double.serializer(), ReconciliationItemStatusSerializer, String.serializer().nullable, LocalDateTimeSerializer.nullable, String.serializer().nullable, Double.serializer().nullable, Boolean.serializer(), Double.serializer(), String.serializer().nullable, Boolean.serializer(), String.serializer().nullable, String.serializer().nullable, LocalDateTimeSerializer.nullable, Boolean.serializer(), String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), String.serializer().nullable, LocalDateSerializer.nullable, String.serializer().nullable, JsonElement.serializer(), ReconciliationItem.childSerializers[37])
    override fun deserialize(decoder: Decoder): ReconciliationItem {
        // The local copy shadows the property so every element call below uses one reference.
        val descriptor: SerialDescriptor = descriptor
        // Every element read must happen between this beginStructure and the endStructure call
        // near the end of the method.
        val decoder1: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only index 37 of this array is read below; the other elements name their serializers
        // directly.
        val serializers = ReconciliationItem.childSerializers
        // Non-null primitives start at 0, 0.0 or false and reference types at null. In the indexed
        // loop, an element the input never mentions keeps this starting value, and its mask bit
        // stays clear.
        var data: JsonElement? = null;
        var metadata: Map<String, JsonElement?>? = null;
        var isOutstanding: Boolean = false;
        var outstandingType: String? = null;
        var expectedClearDate: LocalDate? = null;
        var notes: String? = null;
        var loop = true;
        // Bits of the elements read: bitMask0 covers elements 0 to 31, bitMask1 elements 32 to 37
        var bitMask0 = 0;
        var bitMask1 = 0;
        // Fields that hold non-null values in the item, such as id and source, are still typed
        // nullable here because they have no value until their element is read.
        var id: String? = null;
        var reconciliationId: String? = null;
        var providerId: String? = null;
        var itemNumber: Int = 0;
        var source: String? = null;
        var ledgerId: String? = null;
        var journalId: String? = null;
        var bookDate: LocalDate? = null;
        var bookReference: String? = null;
        var bookDescription: String? = null;
        var bookDebit: Double = 0.0;
        var bookCredit: Double = 0.0;
        var statementDate: LocalDate? = null;
        var statementReference: String? = null;
        var statementDescription: String? = null;
        var statementDebit: Double = 0.0;
        var statementCredit: Double = 0.0;
        var status: ReconciliationItemStatus? = null;
        var matchedWithId: String? = null;
        var matchDate: Instant? = null;
        var matchMethod: String? = null;
        var matchConfidence: Double? = null;
        var hasDifference: Boolean = false;
        var differenceAmount: Double = 0.0;
        var differenceReason: String? = null;
        var requiresAdjustment: Boolean = false;
        var adjustmentType: String? = null;
        var adjustmentJournalId: String? = null;
        var adjustedAt: Instant? = null;
        var isWrittenOff: Boolean = false;
        var writeOffReason: String? = null;
        var writeOffApprovedBy: String? = null;
        // When the decoder reports sequential decoding, it has promised to deliver every element
        // in descriptor order. Each element is then read exactly once, with no index lookups and
        // no end marker.
        if (decoder1.decodeSequentially()) {
            id = decoder1.decodeStringElement(descriptor, 0);
            reconciliationId = decoder1.decodeStringElement(descriptor, 1);
            // The current local value goes in as the previous value. On this path it is always the
            // null starting value, because each element is read only once.
            providerId = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), providerId);
            itemNumber = decoder1.decodeIntElement(descriptor, 3);
            source = decoder1.decodeStringElement(descriptor, 4);
            ledgerId = decoder1.decodeNullableSerializableElement(descriptor, 5, String.serializer(), ledgerId);
            journalId = decoder1.decodeNullableSerializableElement(descriptor, 6, String.serializer(), journalId);
            bookDate = decoder1.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, bookDate);
            bookReference = decoder1.decodeNullableSerializableElement(descriptor, 8, String.serializer(), bookReference);
            bookDescription = decoder1.decodeNullableSerializableElement(descriptor, 9, String.serializer(), bookDescription);
            bookDebit = decoder1.decodeDoubleElement(descriptor, 10);
            bookCredit = decoder1.decodeDoubleElement(descriptor, 11);
            statementDate = decoder1.decodeNullableSerializableElement(descriptor, 12, LocalDateSerializer, statementDate);
            statementReference = decoder1.decodeNullableSerializableElement(descriptor, 13, String.serializer(), statementReference);
            statementDescription = decoder1.decodeNullableSerializableElement(descriptor, 14, String.serializer(), statementDescription);
            statementDebit = decoder1.decodeDoubleElement(descriptor, 15);
            statementCredit = decoder1.decodeDoubleElement(descriptor, 16);
            // Status is read with the non-null serializer, so a null status is not accepted here,
            // unlike the nullable elements around it.
            status = decoder1.decodeSerializableElement(descriptor, 17, ReconciliationItemStatusSerializer, status);
            matchedWithId = decoder1.decodeNullableSerializableElement(descriptor, 18, String.serializer(), matchedWithId);
            matchDate = decoder1.decodeNullableSerializableElement(descriptor, 19, LocalDateTimeSerializer, matchDate);
            matchMethod = decoder1.decodeNullableSerializableElement(descriptor, 20, String.serializer(), matchMethod);
            matchConfidence = decoder1.decodeNullableSerializableElement(descriptor, 21, Double.serializer(), matchConfidence);
            hasDifference = decoder1.decodeBooleanElement(descriptor, 22);
            differenceAmount = decoder1.decodeDoubleElement(descriptor, 23);
            differenceReason = decoder1.decodeNullableSerializableElement(descriptor, 24, String.serializer(), differenceReason);
            requiresAdjustment = decoder1.decodeBooleanElement(descriptor, 25);
            adjustmentType = decoder1.decodeNullableSerializableElement(descriptor, 26, String.serializer(), adjustmentType);
            adjustmentJournalId = decoder1.decodeNullableSerializableElement(descriptor, 27, String.serializer(), adjustmentJournalId);
            adjustedAt = decoder1.decodeNullableSerializableElement(descriptor, 28, LocalDateTimeSerializer, adjustedAt);
            isWrittenOff = decoder1.decodeBooleanElement(descriptor, 29);
            writeOffReason = decoder1.decodeNullableSerializableElement(descriptor, 30, String.serializer(), writeOffReason);
            writeOffApprovedBy = decoder1.decodeNullableSerializableElement(descriptor, 31, String.serializer(), writeOffApprovedBy);
            isOutstanding = decoder1.decodeBooleanElement(descriptor, 32);
            outstandingType = decoder1.decodeNullableSerializableElement(descriptor, 33, String.serializer(), outstandingType);
            expectedClearDate = decoder1.decodeNullableSerializableElement(descriptor, 34, LocalDateSerializer, expectedClearDate);
            notes = decoder1.decodeNullableSerializableElement(descriptor, 35, String.serializer(), notes);
            data = decoder1.decodeSerializableElement(descriptor, 36, JsonElement.serializer(), data);
            // The cast is needed because serializers[37] is typed KSerializer<*>, which yields
            // Any?. The check is unchecked, so a mismatched result would fail later, where the
            // value is used as a map.
            metadata = decoder1.decodeSerializableElement(descriptor, 37, serializers[37], metadata) as Map<String, JsonElement?>?;
            // Setting every bit says that all 38 elements were read. -1 sets all 32 bits of
            // bitMask0 (indices 0 to 31). 63 is binary 111111, the six bits for indices 32 to 37.
            bitMask0 = -1;
            bitMask1 = 63;
        } else {
            // The indexed path lets the decoder deliver elements in any order and leave some out.
            // The loop runs until decodeElementIndex signals that the structure is finished.
            while (loop) {
                // The returned index refers to the descriptor's element order. The value -1,
                // handled first, means no elements remain.
                val index: Int = decoder1.decodeElementIndex(descriptor);
                when (index) {
                    -1 -> {
                        // Clearing the flag ends the while loop after this pass; no element is
                        // read for the -1 index.
                        loop = false;
                    }
                    // Each branch stores one element and sets bit 1 shl index in bitMask0. If an
                    // index arrives twice, the later value overwrites the earlier one and the bit
                    // simply stays set.
                    0 -> {
                        id = decoder1.decodeStringElement(descriptor, 0);
                        bitMask0 = (bitMask0 or 1);
                    }
                    1 -> {
                        reconciliationId = decoder1.decodeStringElement(descriptor, 1);
                        bitMask0 = (bitMask0 or 2);
                    }
                    2 -> {
                        providerId = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), providerId);
                        bitMask0 = (bitMask0 or 4);
                    }
                    3 -> {
                        itemNumber = decoder1.decodeIntElement(descriptor, 3);
                        bitMask0 = (bitMask0 or 8);
                    }
                    4 -> {
                        source = decoder1.decodeStringElement(descriptor, 4);
                        bitMask0 = (bitMask0 or 16);
                    }
                    5 -> {
                        ledgerId = decoder1.decodeNullableSerializableElement(descriptor, 5, String.serializer(), ledgerId);
                        // Index 5 sets bit 1 shl 5, which is 32. Every literal in these branches
                        // is that same power of two for its index.
                        bitMask0 = (bitMask0 or 32);
                    }
                    6 -> {
                        journalId = decoder1.decodeNullableSerializableElement(descriptor, 6, String.serializer(), journalId);
                        bitMask0 = (bitMask0 or 64);
                    }
                    7 -> {
                        bookDate = decoder1.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, bookDate);
                        bitMask0 = (bitMask0 or 128);
                    }
                    8 -> {
                        bookReference = decoder1.decodeNullableSerializableElement(descriptor, 8, String.serializer(), bookReference);
                        bitMask0 = (bitMask0 or 256);
                    }
                    9 -> {
                        bookDescription = decoder1.decodeNullableSerializableElement(descriptor, 9, String.serializer(), bookDescription);
                        bitMask0 = (bitMask0 or 512);
                    }
                    10 -> {
                        bookDebit = decoder1.decodeDoubleElement(descriptor, 10);
                        bitMask0 = (bitMask0 or 1024);
                    }
                    11 -> {
                        bookCredit = decoder1.decodeDoubleElement(descriptor, 11);
                        bitMask0 = (bitMask0 or 2048);
                    }
                    12 -> {
                        statementDate = decoder1.decodeNullableSerializableElement(descriptor, 12, LocalDateSerializer, statementDate);
                        bitMask0 = (bitMask0 or 4096);
                    }
                    13 -> {
                        statementReference = decoder1.decodeNullableSerializableElement(descriptor, 13, String.serializer(), statementReference);
                        bitMask0 = (bitMask0 or 8192);
                    }
                    14 -> {
                        statementDescription = decoder1.decodeNullableSerializableElement(descriptor, 14, String.serializer(), statementDescription);
                        bitMask0 = (bitMask0 or 16384);
                    }
                    15 -> {
                        statementDebit = decoder1.decodeDoubleElement(descriptor, 15);
                        bitMask0 = (bitMask0 or 32768);
                    }
                    16 -> {
                        statementCredit = decoder1.decodeDoubleElement(descriptor, 16);
                        bitMask0 = (bitMask0 or 65536);
                    }
                    17 -> {
                        status = decoder1.decodeSerializableElement(descriptor, 17, ReconciliationItemStatusSerializer, status);
                        // Index 17 gives 1 shl 17 = 131072.
                        bitMask0 = (bitMask0 or 131072);
                    }
                    18 -> {
                        matchedWithId = decoder1.decodeNullableSerializableElement(descriptor, 18, String.serializer(), matchedWithId);
                        bitMask0 = (bitMask0 or 262144);
                    }
                    19 -> {
                        matchDate = decoder1.decodeNullableSerializableElement(descriptor, 19, LocalDateTimeSerializer, matchDate);
                        bitMask0 = (bitMask0 or 524288);
                    }
                    20 -> {
                        matchMethod = decoder1.decodeNullableSerializableElement(descriptor, 20, String.serializer(), matchMethod);
                        bitMask0 = (bitMask0 or 1048576);
                    }
                    21 -> {
                        matchConfidence = decoder1.decodeNullableSerializableElement(descriptor, 21, Double.serializer(), matchConfidence);
                        bitMask0 = (bitMask0 or 2097152);
                    }
                    22 -> {
                        hasDifference = decoder1.decodeBooleanElement(descriptor, 22);
                        bitMask0 = (bitMask0 or 4194304);
                    }
                    23 -> {
                        differenceAmount = decoder1.decodeDoubleElement(descriptor, 23);
                        bitMask0 = (bitMask0 or 8388608);
                    }
                    24 -> {
                        differenceReason = decoder1.decodeNullableSerializableElement(descriptor, 24, String.serializer(), differenceReason);
                        bitMask0 = (bitMask0 or 16777216);
                    }
                    25 -> {
                        requiresAdjustment = decoder1.decodeBooleanElement(descriptor, 25);
                        bitMask0 = (bitMask0 or 33554432);
                    }
                    26 -> {
                        adjustmentType = decoder1.decodeNullableSerializableElement(descriptor, 26, String.serializer(), adjustmentType);
                        bitMask0 = (bitMask0 or 67108864);
                    }
                    27 -> {
                        adjustmentJournalId = decoder1.decodeNullableSerializableElement(descriptor, 27, String.serializer(), adjustmentJournalId);
                        bitMask0 = (bitMask0 or 134217728);
                    }
                    28 -> {
                        adjustedAt = decoder1.decodeNullableSerializableElement(descriptor, 28, LocalDateTimeSerializer, adjustedAt);
                        bitMask0 = (bitMask0 or 268435456);
                    }
                    29 -> {
                        isWrittenOff = decoder1.decodeBooleanElement(descriptor, 29);
                        bitMask0 = (bitMask0 or 536870912);
                    }
                    30 -> {
                        writeOffReason = decoder1.decodeNullableSerializableElement(descriptor, 30, String.serializer(), writeOffReason);
                        bitMask0 = (bitMask0 or 1073741824);
                    }
                    31 -> {
                        writeOffApprovedBy = decoder1.decodeNullableSerializableElement(descriptor, 31, String.serializer(), writeOffApprovedBy);
                        // Bit 31 is the sign bit of an Int. 2147483648 is one more than
                        // Int.MAX_VALUE, so it is written as an unsigned literal and converted.
                        // The result is Int.MIN_VALUE, whose bit pattern has only bit 31 set.
                        bitMask0 = (bitMask0 or 2147483648u.toInt());
                    }
                    // Indices from 32 upward no longer fit in bitMask0, so they use bitMask1 with
                    // the bit position shifted down by 32. Index 32 sets bit 0, which is 1.
                    32 -> {
                        isOutstanding = decoder1.decodeBooleanElement(descriptor, 32);
                        bitMask1 = (bitMask1 or 1);
                    }
                    33 -> {
                        outstandingType = decoder1.decodeNullableSerializableElement(descriptor, 33, String.serializer(), outstandingType);
                        bitMask1 = (bitMask1 or 2);
                    }
                    34 -> {
                        expectedClearDate = decoder1.decodeNullableSerializableElement(descriptor, 34, LocalDateSerializer, expectedClearDate);
                        bitMask1 = (bitMask1 or 4);
                    }
                    // Index 35 sets 1 shl (35 - 32), which is 8, in bitMask1.
                    35 -> {
                        notes = decoder1.decodeNullableSerializableElement(descriptor, 35, String.serializer(), notes);
                        bitMask1 = (bitMask1 or 8);
                    }
                    36 -> {
                        // The data element uses the non-null JsonElement serializer, so it is
                        // decoded as a JSON tree rather than as a typed model.
                        data = decoder1.decodeSerializableElement(descriptor, 36, JsonElement.serializer(), data);
                        bitMask1 = (bitMask1 or 16);
                    }
                    37 -> {
                        // The same unchecked cast as on the sequential path adapts the untyped
                        // serializer's result to the map type.
                        metadata = decoder1.decodeSerializableElement(descriptor, 37, serializers[37], metadata) as Map<String, JsonElement?>?;
                        bitMask1 = (bitMask1 or 32);
                    }
                    else -> throw UnknownFieldException(index)}
            };
        };
        // endStructure must come after the last element has been read. On the indexed path, that
        // point is only known once the loop has seen -1.
        decoder1.endStructure(descriptor);
        // The two masks come first, then all 38 values in descriptor index order. The constructor
        // receives the masks as they stand; elements left out of the input contribute only their
        // starting values and clear bits.
        return ReconciliationItem(bitMask0, bitMask1, id, reconciliationId, providerId, itemNumber, source, ledgerId, journalId, bookDate, bookReference, bookDescription, bookDebit, bookCredit, statementDate, statementReference, statementDescription, statementDebit, statementCredit, status, matchedWithId, matchDate, matchMethod, matchConfidence, hasDifference, differenceAmount, differenceReason, requiresAdjustment, adjustmentType, adjustmentJournalId, adjustedAt, isWrittenOff, writeOffReason, writeOffApprovedBy, isOutstanding, outstandingType, expectedClearDate, notes, data, metadata);
    }

    /**
     * Every element is written on every call, in index order from 0 to 37, with no branch that
     * skips null or default values. Nullable elements are passed to
     * encodeNullableSerializableElement, so the format itself decides how a null value is written.
     */
    override fun serialize(
        encoder: Encoder,
        value: ReconciliationItem
    ) {
        // As in deserialize, the local descriptor shadows the property for the element calls
        // below.
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The companion array is again needed only for index 37, so metadata is written with the
        // same serializer used to read it.
        val serializers = ReconciliationItem.childSerializers
        // id, reconciliationId and source are written as plain strings, matching the non-nullable
        // entries at indices 0, 1 and 4.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.reconciliationId)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.providerId)
        output.encodeIntElement(descriptor, 3, value.itemNumber)
        output.encodeStringElement(descriptor, 4, value.source)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.ledgerId)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.journalId)
        output.encodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, value.bookDate)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.bookReference)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.bookDescription)
        output.encodeDoubleElement(descriptor, 10, value.bookDebit)
        output.encodeDoubleElement(descriptor, 11, value.bookCredit)
        output.encodeNullableSerializableElement(descriptor, 12, LocalDateSerializer, value.statementDate)
        output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.statementReference)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.statementDescription)
        output.encodeDoubleElement(descriptor, 15, value.statementDebit)
        output.encodeDoubleElement(descriptor, 16, value.statementCredit)
        // Status has a non-null value here and uses the same status serializer as both decoding
        // paths.
        output.encodeSerializableElement(descriptor, 17, ReconciliationItemStatusSerializer, value.status)
        output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.matchedWithId)
        output.encodeNullableSerializableElement(descriptor, 19, LocalDateTimeSerializer, value.matchDate)
        output.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.matchMethod)
        output.encodeNullableSerializableElement(descriptor, 21, Double.serializer(), value.matchConfidence)
        output.encodeBooleanElement(descriptor, 22, value.hasDifference)
        output.encodeDoubleElement(descriptor, 23, value.differenceAmount)
        output.encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.differenceReason)
        output.encodeBooleanElement(descriptor, 25, value.requiresAdjustment)
        output.encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.adjustmentType)
        output.encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.adjustmentJournalId)
        output.encodeNullableSerializableElement(descriptor, 28, LocalDateTimeSerializer, value.adjustedAt)
        output.encodeBooleanElement(descriptor, 29, value.isWrittenOff)
        output.encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.writeOffReason)
        output.encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.writeOffApprovedBy)
        // From index 32 onward, writing continues in the same order. A format that decodes
        // sequentially relies on this order matching the descriptor exactly.
        output.encodeBooleanElement(descriptor, 32, value.isOutstanding)
        output.encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.outstandingType)
        output.encodeNullableSerializableElement(descriptor, 34, LocalDateSerializer, value.expectedClearDate)
        output.encodeNullableSerializableElement(descriptor, 35, String.serializer(), value.notes)
        // data is written through the JsonElement serializer and is not wrapped as nullable.
        output.encodeSerializableElement(descriptor, 36, JsonElement.serializer(), value.data)
        // The star-projected serializer is cast to KSerializer<Any?> so it accepts the metadata
        // value. Without the cast, the element call would not accept a value of any type for the
        // star-projected serializer.
        output.encodeSerializableElement(descriptor, 37, serializers[37] as KSerializer<Any?>, value.metadata)
        // Closing the structure pairs with the beginStructure above and must follow the last
        // element write.
        output.endStructure(descriptor)
    }
}
