/*
 * Converts Journal values to and from any kotlinx.serialization format as one structure of 47
 * indexed elements, and the file-level suppressions allow references the compiler would otherwise
 * reject as not visible, plus the unchecked casts of element 46's serializer. The init block
 * builds the descriptor that gives each element its name and index. serialize, deserialize and
 * childSerializers all follow that same index order, so reversedAt is element 23 on every path.
 * serialize writes elements 0 to 46 in order inside one structure. deserialize reads them either
 * in sequence or by index in any order, records each element read as a bit in two Int masks, and
 * then passes the values and both masks to a Journal constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import app.laundry.DocumentStatus
import app.laundry.JournalSource
import app.laundry.JournalSourceSerializer
import app.laundry.JournalStatusSerializer
import app.laundry.JournalType
import app.laundry.JournalTypeSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElementSerializer

/**
 * The opt-in is required to use library declarations marked InternalSerializationApi in this
 * object.
 */
@OptIn(InternalSerializationApi::class)
object JournalSerializer : GeneratedSerializer<Journal> {

    /**
     * This val has no initializer, so init must assign it; serialize, deserialize and the
     * descriptor's callers all read this one instance.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 47 must equal the number of addElement calls below, because valid indices run
        // from 0 to 46. Passing this object lets the descriptor take per-element descriptors from
        // childSerializers(), so that array has to follow the same order.
        val pluginGenerated = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Journal",
            this, 47
        )
        // The order of these calls sets each element's index: id is 0, providerId is 1, and so on
        // up to metadata at 46. The false argument marks the element as not optional. If these
        // lines are reordered without changing every index literal in serialize, deserialize and
        // childSerializers, names are paired with the wrong values.
        pluginGenerated.addElement("id", false)
        pluginGenerated.addElement("providerId", false)
        pluginGenerated.addElement("journalNumber", false)
        pluginGenerated.addElement("referenceNumber", false)
        pluginGenerated.addElement("journalType", false)
        pluginGenerated.addElement("outletId", false)
        pluginGenerated.addElement("transactionDate", false)
        pluginGenerated.addElement("postingDate", false)
        pluginGenerated.addElement("fiscalPeriodId", false)
        pluginGenerated.addElement("fiscalYear", false)
        pluginGenerated.addElement("fiscalMonth", false)
        pluginGenerated.addElement("description", false)
        pluginGenerated.addElement("notes", false)
        pluginGenerated.addElement("currency", false)
        pluginGenerated.addElement("totalDebit", false)
        pluginGenerated.addElement("totalCredit", false)
        pluginGenerated.addElement("lineCount", false)
        pluginGenerated.addElement("source", false)
        pluginGenerated.addElement("sourceType", false)
        pluginGenerated.addElement("sourceId", false)
        pluginGenerated.addElement("sourceReference", false)
        pluginGenerated.addElement("isReversed", false)
        pluginGenerated.addElement("reversedById", false)
        pluginGenerated.addElement("reversedAt", false)
        pluginGenerated.addElement("reversalReason", false)
        pluginGenerated.addElement("reversesId", false)
        pluginGenerated.addElement("isReversing", false)
        pluginGenerated.addElement("autoReverse", false)
        pluginGenerated.addElement("autoReverseDate", false)
        pluginGenerated.addElement("status", false)
        pluginGenerated.addElement("requiresApproval", false)
        pluginGenerated.addElement("approvalThreshold", false)
        pluginGenerated.addElement("submittedAt", false)
        pluginGenerated.addElement("submittedBy", false)
        pluginGenerated.addElement("approvedAt", false)
        pluginGenerated.addElement("approvedBy", false)
        pluginGenerated.addElement("rejectedAt", false)
        pluginGenerated.addElement("rejectedBy", false)
        pluginGenerated.addElement("rejectionReason", false)
        pluginGenerated.addElement("postedAt", false)
        pluginGenerated.addElement("postedBy", false)
        pluginGenerated.addElement("isVoided", false)
        pluginGenerated.addElement("voidedAt", false)
        pluginGenerated.addElement("voidedBy", false)
        pluginGenerated.addElement("voidReason", false)
        pluginGenerated.addElement("attachments", false)
        // This is the last addition and takes index 46. It is the only element whose serializer is
        // looked up in Journal.childSerializers rather than named directly.
        pluginGenerated.addElement("metadata", false)

        // The descriptor is published only after all 47 names are in place, so no caller sees a
        // partly filled descriptor.
        descriptor = pluginGenerated
    }

    /**
     * Passes every property, nulls included, to the encoder in index order 0 to 46. Non-null
     * Strings, Doubles, Ints and Booleans use the primitive encode calls. Nullable properties go
     * through encodeNullableSerializableElement with the base serializer, which handles a null
     * value itself, so no .nullable wrapper is needed here.
     */
    override fun serialize(
        encoder: Encoder,
        value: Journal
    ) {
        // Every element goes to the returned CompositeEncoder rather than to encoder, and
        // endStructure must close it after index 46.
        val output = encoder.beginStructure(descriptor)
        // The array is read once per call, and only entry 46, for metadata, is used below.
        val childSerializers = Journal.childSerializers

        // Each index argument must match the descriptor: 0 here is id, the first name added in
        // init.
        output.encodeStringElement(descriptor, 0, value.id)

        // providerId may be null. The encoder decides how a null appears in its output.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.providerId)

        output.encodeStringElement(descriptor, 2, value.journalNumber)

        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.referenceNumber)

        // journalType, source at 17 and status at 29 each use a dedicated serializer from
        // app.laundry, so their written form is whatever those serializers produce.
        output.encodeSerializableElement(descriptor, 4, JournalTypeSerializer, value.journalType)

        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.outletId)

        // transactionDate is written through the app's LocalDateSerializer. postingDate at 7 and
        // autoReverseDate at 28 use the same serializer for nullable values.
        output.encodeSerializableElement(descriptor, 6, LocalDateSerializer, value.transactionDate)

        output.encodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, value.postingDate)

        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.fiscalPeriodId)

        // fiscalYear and fiscalMonth are nullable Ints, so they go through IntSerializer.
        // lineCount at 16 is not nullable and uses encodeIntElement.
        output.encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.fiscalYear)

        output.encodeNullableSerializableElement(descriptor, 10, IntSerializer, value.fiscalMonth)

        output.encodeStringElement(descriptor, 11, value.description)

        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.notes)

        output.encodeStringElement(descriptor, 13, value.currency)

        // Amounts are written as raw Doubles with no rounding or scaling here, so a totalDebit of
        // 12.5 is written as 12.5.
        output.encodeDoubleElement(descriptor, 14, value.totalDebit)

        output.encodeDoubleElement(descriptor, 15, value.totalCredit)

        output.encodeIntElement(descriptor, 16, value.lineCount)

        output.encodeSerializableElement(descriptor, 17, JournalSourceSerializer, value.source)

        output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.sourceType)

        output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.sourceId)

        output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.sourceReference)

        // The Booleans isReversed, isReversing, autoReverse, requiresApproval and isVoided are
        // always written. A false value is written as false, not left out.
        output.encodeBooleanElement(descriptor, 21, value.isReversed)

        output.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.reversedById)

        // The timestamps at indices 23, 32, 34, 36, 39 and 42 all go through the app's
        // LocalDateTimeSerializer for values that may be null.
        output.encodeNullableSerializableElement(descriptor, 23, LocalDateTimeSerializer, value.reversedAt)

        output.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.reversalReason)

        output.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.reversesId)

        output.encodeBooleanElement(descriptor, 26, value.isReversing)

        output.encodeBooleanElement(descriptor, 27, value.autoReverse)

        output.encodeNullableSerializableElement(descriptor, 28, LocalDateSerializer, value.autoReverseDate)

        // status is written with JournalStatusSerializer. deserialize decodes it back into a
        // DocumentStatus local.
        output.encodeSerializableElement(descriptor, 29, JournalStatusSerializer, value.status)

        output.encodeBooleanElement(descriptor, 30, value.requiresApproval)

        // Unlike the totals at 14 and 15, approvalThreshold may be null, so it goes through
        // DoubleSerializer and not encodeDoubleElement.
        output.encodeNullableSerializableElement(descriptor, 31, DoubleSerializer, value.approvalThreshold)

        output.encodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, value.submittedAt)

        output.encodeNullableSerializableElement(descriptor, 33, StringSerializer, value.submittedBy)

        output.encodeNullableSerializableElement(descriptor, 34, LocalDateTimeSerializer, value.approvedAt)

        output.encodeNullableSerializableElement(descriptor, 35, StringSerializer, value.approvedBy)

        output.encodeNullableSerializableElement(descriptor, 36, LocalDateTimeSerializer, value.rejectedAt)

        output.encodeNullableSerializableElement(descriptor, 37, StringSerializer, value.rejectedBy)

        output.encodeNullableSerializableElement(descriptor, 38, StringSerializer, value.rejectionReason)

        output.encodeNullableSerializableElement(descriptor, 39, LocalDateTimeSerializer, value.postedAt)

        output.encodeNullableSerializableElement(descriptor, 40, StringSerializer, value.postedBy)

        output.encodeBooleanElement(descriptor, 41, value.isVoided)

        output.encodeNullableSerializableElement(descriptor, 42, LocalDateTimeSerializer, value.voidedAt)

        output.encodeNullableSerializableElement(descriptor, 43, StringSerializer, value.voidedBy)

        output.encodeNullableSerializableElement(descriptor, 44, StringSerializer, value.voidReason)

        // attachments is any JsonElement, so arrays, objects and primitives pass through
        // unchanged. JsonElementSerializer works only with the Json format's encoder and decoder.
        output.encodeSerializableElement(descriptor, 45, JsonElementSerializer, value.attachments)

        // The cast to KSerializer<Any?> lets the Map<String, *> value be passed without a static
        // value type. This is one of the unchecked casts the file suppresses.
        output.encodeSerializableElement(descriptor, 46, childSerializers[46] as KSerializer<Any?>, value.metadata)

        // This closes the structure opened by beginStructure. For Json it writes the closing
        // brace, so leaving it out would produce unterminated output.
        output.endStructure(descriptor)
    }

    /**
     * Reads up to 47 elements into locals and sets one mask bit for each element read, then builds
     * a Journal from the locals and both masks. A local whose element never arrives keeps its
     * start value: null for object types, and 0, 0.0 or false for primitives.
     */
    override fun deserialize(decoder: Decoder): Journal {
        // Every element read must happen between this call and the matching endStructure.
        val input = decoder.beginStructure(descriptor)
        // The same companion array that serialize uses supplies the metadata serializer, so both
        // directions agree on element 46.
        val childSerializers = Journal.childSerializers
        // Bit masks of the elements that were read (elements 0-31 and 32-46)
        var flags0 = 0
        // Bit n of flags1 stands for element 32 + n, so metadata at 46 is bit 14, or 0x4000. Only
        // the low 15 bits are ever set.
        var flags1 = 0

        // This local starts at null even though id is read with decodeStringElement. Whether id
        // was present can be told only from bit 0x1 of flags0, not from this local.
        var journalId: String? = null

        var providerId: String? = null

        var journalNumber: String? = null

        var referenceNumber: String? = null

        var journalType: JournalType? = null

        var outletId: String? = null

        var transactionDate: LocalDate? = null

        var postingDate: LocalDate? = null

        var fiscalPeriodId: String? = null

        var fiscalYear: Int? = null

        var fiscalMonth: Int? = null

        var description: String? = null

        var notes: String? = null

        var currency: String? = null

        // Primitive locals cannot be null. A missing totalDebit stays 0.0, and only its clear bit
        // 0x4000 in flags0 shows that it was absent.
        var totalDebit: Double = 0.0

        var totalCredit: Double = 0.0

        var lineCount: Int = 0

        var source: JournalSource? = null

        var sourceType: String? = null

        var sourceId: String? = null

        var sourceReference: String? = null

        var isReversed: Boolean = false

        var reversedById: String? = null

        var reversedAt: Instant? = null

        var reversalReason: String? = null

        var reversesId: String? = null

        var isReversing: Boolean = false

        var autoReverse: Boolean = false

        var autoReverseDate: LocalDate? = null

        // The local for element 29 is typed DocumentStatus, which is what JournalStatusSerializer
        // yields.
        var status: DocumentStatus? = null

        var requiresApproval: Boolean = false

        var approvalThreshold: Double? = null

        var submittedAt: Instant? = null

        var submittedBy: String? = null

        var approvedAt: Instant? = null

        var approvedBy: String? = null

        var rejectedAt: Instant? = null

        var rejectedBy: String? = null

        var rejectionReason: String? = null

        var postedAt: Instant? = null

        var postedBy: String? = null

        var isVoided: Boolean = false

        var voidedAt: Instant? = null

        var voidedBy: String? = null

        var voidReason: String? = null

        // This local holds any JSON tree from element 45, or null if the element never arrives.
        var attachments: kotlinx.serialization.json.JsonElement? = null

        // The star-projected value type matches the cast of the element 46 serializer in both
        // branches.
        var metadata: kotlin.collections.Map<kotlin.String, *>? = null

        // If the decoder reports sequential mode, the library contract is that it supplies every
        // element in descriptor order. This branch therefore reads 0 through 46 straight through
        // without calling decodeElementIndex.
        if (input.decodeSequentially()) {
            journalId = input.decodeStringElement(descriptor, 0)
            // The bit for element i is 1 shl i: id at 0 is 0x1, providerId at 1 is 0x2, and
            // journalType at 4 is 0x10.
            flags0 = flags0 or 0x1
            // The current local, still null at this point, is passed as the previous value that
            // the library lets a decoder merge with.
            providerId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, providerId)
            flags0 = flags0 or 0x2
            journalNumber = input.decodeStringElement(descriptor, 2)
            flags0 = flags0 or 0x4
            referenceNumber = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, referenceNumber)
            flags0 = flags0 or 0x8
            journalType = input.decodeSerializableElement(descriptor, 4, JournalTypeSerializer, journalType)
            flags0 = flags0 or 0x10
            outletId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, outletId)
            flags0 = flags0 or 0x20
            transactionDate = input.decodeSerializableElement(descriptor, 6, LocalDateSerializer, transactionDate)
            flags0 = flags0 or 0x40
            postingDate = input.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, postingDate)
            flags0 = flags0 or 0x80
            fiscalPeriodId = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, fiscalPeriodId)
            flags0 = flags0 or 0x100
            fiscalYear = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer, fiscalYear)
            flags0 = flags0 or 0x200
            fiscalMonth = input.decodeNullableSerializableElement(descriptor, 10, IntSerializer, fiscalMonth)
            flags0 = flags0 or 0x400
            description = input.decodeStringElement(descriptor, 11)
            flags0 = flags0 or 0x800
            notes = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, notes)
            flags0 = flags0 or 0x1000
            currency = input.decodeStringElement(descriptor, 13)
            flags0 = flags0 or 0x2000
            totalDebit = input.decodeDoubleElement(descriptor, 14)
            flags0 = flags0 or 0x4000
            totalCredit = input.decodeDoubleElement(descriptor, 15)
            flags0 = flags0 or 0x8000
            lineCount = input.decodeIntElement(descriptor, 16)
            // lineCount is element 16, so its bit is 1 shl 16 = 0x10000.
            flags0 = flags0 or 0x10000
            source = input.decodeSerializableElement(descriptor, 17, JournalSourceSerializer, source)
            flags0 = flags0 or 0x20000
            sourceType = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, sourceType)
            flags0 = flags0 or 0x40000
            sourceId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, sourceId)
            flags0 = flags0 or 0x80000
            sourceReference = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, sourceReference)
            flags0 = flags0 or 0x100000
            isReversed = input.decodeBooleanElement(descriptor, 21)
            flags0 = flags0 or 0x200000
            reversedById = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, reversedById)
            flags0 = flags0 or 0x400000
            reversedAt = input.decodeNullableSerializableElement(descriptor, 23, LocalDateTimeSerializer, reversedAt)
            flags0 = flags0 or 0x800000
            reversalReason = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, reversalReason)
            flags0 = flags0 or 0x1000000
            reversesId = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, reversesId)
            flags0 = flags0 or 0x2000000
            isReversing = input.decodeBooleanElement(descriptor, 26)
            flags0 = flags0 or 0x4000000
            autoReverse = input.decodeBooleanElement(descriptor, 27)
            flags0 = flags0 or 0x8000000
            // autoReverseDate is element 28, and its bit is 1 shl 28 = 0x10000000.
            autoReverseDate = input.decodeNullableSerializableElement(
                descriptor,
                28,
                LocalDateSerializer,
                autoReverseDate
            )
            flags0 = flags0 or 0x10000000
            status = input.decodeSerializableElement(descriptor, 29, JournalStatusSerializer, status)
            flags0 = flags0 or 0x20000000
            // requiresApproval is element 30, and its bit is 0x40000000, the highest positive
            // single bit of an Int.
            requiresApproval = input.decodeBooleanElement(descriptor, 30)
            flags0 = flags0 or 0x40000000
            approvalThreshold = input.decodeNullableSerializableElement(
                descriptor,
                31,
                DoubleSerializer,
                approvalThreshold
            )
            // Element 31 needs bit 31, worth 0x80000000, which is too large for a positive Int
            // literal. It is written as -0x80000000, which equals Int.MIN_VALUE and has only that
            // bit set.
            flags0 = flags0 or -0x80000000
            submittedAt = input.decodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, submittedAt)
            // From index 32 on, the bits go into flags1 and restart at 0x1, so submittedAt at 32
            // is bit 0.
            flags1 = flags1 or 0x1
            submittedBy = input.decodeNullableSerializableElement(descriptor, 33, StringSerializer, submittedBy)
            flags1 = flags1 or 0x2
            approvedAt = input.decodeNullableSerializableElement(descriptor, 34, LocalDateTimeSerializer, approvedAt)
            flags1 = flags1 or 0x4
            approvedBy = input.decodeNullableSerializableElement(descriptor, 35, StringSerializer, approvedBy)
            flags1 = flags1 or 0x8
            rejectedAt = input.decodeNullableSerializableElement(descriptor, 36, LocalDateTimeSerializer, rejectedAt)
            flags1 = flags1 or 0x10
            rejectedBy = input.decodeNullableSerializableElement(descriptor, 37, StringSerializer, rejectedBy)
            flags1 = flags1 or 0x20
            rejectionReason = input.decodeNullableSerializableElement(
                descriptor,
                38,
                StringSerializer,
                rejectionReason
            )
            flags1 = flags1 or 0x40
            postedAt = input.decodeNullableSerializableElement(descriptor, 39, LocalDateTimeSerializer, postedAt)
            flags1 = flags1 or 0x80
            postedBy = input.decodeNullableSerializableElement(descriptor, 40, StringSerializer, postedBy)
            flags1 = flags1 or 0x100
            isVoided = input.decodeBooleanElement(descriptor, 41)
            flags1 = flags1 or 0x200
            voidedAt = input.decodeNullableSerializableElement(descriptor, 42, LocalDateTimeSerializer, voidedAt)
            flags1 = flags1 or 0x400
            voidedBy = input.decodeNullableSerializableElement(descriptor, 43, StringSerializer, voidedBy)
            flags1 = flags1 or 0x800
            voidReason = input.decodeNullableSerializableElement(descriptor, 44, StringSerializer, voidReason)
            flags1 = flags1 or 0x1000
            // attachments is element 45, which is bit 13 of flags1, or 0x2000.
            attachments = input.decodeSerializableElement(descriptor, 45, JsonElementSerializer, attachments)
            flags1 = flags1 or 0x2000
            // metadata is decoded with the same companion serializer that serialize used, cast to
            // the Map type of the local.
            metadata = input.decodeSerializableElement(
                descriptor,
                46,
                childSerializers[46] as KSerializer<Map<String, *>>,
                metadata
            )
            // After the sequential branch both masks are full: flags0 is -1, with all 32 bits set,
            // and flags1 is 0x7FFF, with 15 bits set.
            flags1 = flags1 or 0x4000
        } else {
            // In index mode the decoder returns element indices in whatever order the input holds
            // them, and the loop ends only when DECODE_DONE arrives.
            var done = false
            while (!done) {
                // A repeated element overwrites its local, and OR-ing the same bit again leaves
                // the mask unchanged, so the last value wins.
                when (val index = input.decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop. Any elements not yet seen keep their start values
                    // and clear bits.
                    CompositeDecoder.DECODE_DONE -> done = true

                    // Each case decodes exactly the element its index names and sets the same bit
                    // the sequential branch sets for that index.
                    0 -> {
                        journalId = input.decodeStringElement(descriptor, 0)
                        flags0 = flags0 or 0x1
                    }

                    1 -> {
                        providerId = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            providerId
                        )
                        flags0 = flags0 or 0x2
                    }

                    2 -> {
                        journalNumber = input.decodeStringElement(descriptor, 2)
                        flags0 = flags0 or 0x4
                    }

                    3 -> {
                        referenceNumber = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            referenceNumber
                        )
                        flags0 = flags0 or 0x8
                    }

                    4 -> {
                        journalType = input.decodeSerializableElement(descriptor, 4, JournalTypeSerializer, journalType)
                        flags0 = flags0 or 0x10
                    }

                    5 -> {
                        outletId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, outletId)
                        flags0 = flags0 or 0x20
                    }

                    6 -> {
                        // The previous transactionDate is passed along. On a repeated key it is
                        // the value decoded earlier, not null.
                        transactionDate = input.decodeSerializableElement(descriptor, 6, LocalDateSerializer, transactionDate)
                        flags0 = flags0 or 0x40
                    }

                    7 -> {
                        postingDate = input.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer, postingDate)
                        flags0 = flags0 or 0x80
                    }

                    8 -> {
                        fiscalPeriodId = input.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            fiscalPeriodId
                        )
                        flags0 = flags0 or 0x100
                    }

                    9 -> {
                        fiscalYear = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer, fiscalYear)
                        flags0 = flags0 or 0x200
                    }

                    10 -> {
                        fiscalMonth = input.decodeNullableSerializableElement(descriptor, 10, IntSerializer, fiscalMonth)
                        flags0 = flags0 or 0x400
                    }

                    11 -> {
                        description = input.decodeStringElement(descriptor, 11)
                        flags0 = flags0 or 0x800
                    }

                    12 -> {
                        notes = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, notes)
                        flags0 = flags0 or 0x1000
                    }

                    13 -> {
                        currency = input.decodeStringElement(descriptor, 13)
                        flags0 = flags0 or 0x2000
                    }

                    14 -> {
                        totalDebit = input.decodeDoubleElement(descriptor, 14)
                        flags0 = flags0 or 0x4000
                    }

                    15 -> {
                        totalCredit = input.decodeDoubleElement(descriptor, 15)
                        flags0 = flags0 or 0x8000
                    }

                    // lineCount uses decodeIntElement, so a null in the input fails here instead
                    // of leaving 0.
                    16 -> {
                        lineCount = input.decodeIntElement(descriptor, 16)
                        flags0 = flags0 or 0x10000
                    }

                    17 -> {
                        source = input.decodeSerializableElement(descriptor, 17, JournalSourceSerializer, source)
                        flags0 = flags0 or 0x20000
                    }

                    18 -> {
                        sourceType = input.decodeNullableSerializableElement(
                            descriptor,
                            18,
                            StringSerializer,
                            sourceType
                        )
                        flags0 = flags0 or 0x40000
                    }

                    19 -> {
                        sourceId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, sourceId)
                        flags0 = flags0 or 0x80000
                    }

                    20 -> {
                        sourceReference = input.decodeNullableSerializableElement(
                            descriptor,
                            20,
                            StringSerializer,
                            sourceReference
                        )
                        flags0 = flags0 or 0x100000
                    }

                    21 -> {
                        isReversed = input.decodeBooleanElement(descriptor, 21)
                        flags0 = flags0 or 0x200000
                    }

                    22 -> {
                        reversedById = input.decodeNullableSerializableElement(
                            descriptor,
                            22,
                            StringSerializer,
                            reversedById
                        )
                        flags0 = flags0 or 0x400000
                    }

                    23 -> {
                        reversedAt = input.decodeNullableSerializableElement(
                            descriptor,
                            23,
                            LocalDateTimeSerializer,
                            reversedAt
                        )
                        flags0 = flags0 or 0x800000
                    }

                    24 -> {
                        reversalReason = input.decodeNullableSerializableElement(
                            descriptor,
                            24,
                            StringSerializer,
                            reversalReason
                        )
                        flags0 = flags0 or 0x1000000
                    }

                    25 -> {
                        reversesId = input.decodeNullableSerializableElement(
                            descriptor,
                            25,
                            StringSerializer,
                            reversesId
                        )
                        flags0 = flags0 or 0x2000000
                    }

                    26 -> {
                        isReversing = input.decodeBooleanElement(descriptor, 26)
                        flags0 = flags0 or 0x4000000
                    }

                    27 -> {
                        autoReverse = input.decodeBooleanElement(descriptor, 27)
                        flags0 = flags0 or 0x8000000
                    }

                    28 -> {
                        autoReverseDate = input.decodeNullableSerializableElement(
                            descriptor,
                            28,
                            LocalDateSerializer,
                            autoReverseDate
                        )
                        flags0 = flags0 or 0x10000000
                    }

                    29 -> {
                        status = input.decodeSerializableElement(descriptor, 29, JournalStatusSerializer, status)
                        flags0 = flags0 or 0x20000000
                    }

                    30 -> {
                        requiresApproval = input.decodeBooleanElement(descriptor, 30)
                        flags0 = flags0 or 0x40000000
                    }

                    // Element 31 sets the same bit-31 value, Int.MIN_VALUE, as in the sequential
                    // branch.
                    31 -> {
                        approvalThreshold = input.decodeNullableSerializableElement(
                            descriptor,
                            31,
                            DoubleSerializer,
                            approvalThreshold
                        )
                        flags0 = flags0 or -0x80000000
                    }

                    // Cases 32 to 46 set bits in flags1. For example, rejectedAt at 36 sets 1 shl
                    // (36 - 32) = 0x10.
                    32 -> {
                        submittedAt =
                            input.decodeNullableSerializableElement(descriptor, 32, LocalDateTimeSerializer, submittedAt)
                        flags1 = flags1 or 0x1
                    }

                    33 -> {
                        submittedBy =
                            input.decodeNullableSerializableElement(descriptor, 33, StringSerializer, submittedBy)
                        flags1 = flags1 or 0x2
                    }

                    34 -> {
                        approvedAt =
                            input.decodeNullableSerializableElement(descriptor, 34, LocalDateTimeSerializer, approvedAt)
                        flags1 = flags1 or 0x4
                    }

                    35 -> {
                        approvedBy = input.decodeNullableSerializableElement(descriptor, 35, StringSerializer, approvedBy)
                        flags1 = flags1 or 0x8
                    }

                    36 -> {
                        rejectedAt =
                            input.decodeNullableSerializableElement(descriptor, 36, LocalDateTimeSerializer, rejectedAt)
                        flags1 = flags1 or 0x10
                    }

                    37 -> {
                        rejectedBy = input.decodeNullableSerializableElement(descriptor, 37, StringSerializer, rejectedBy)
                        flags1 = flags1 or 0x20
                    }

                    38 -> {
                        rejectionReason = input.decodeNullableSerializableElement(
                            descriptor,
                            38,
                            StringSerializer,
                            rejectionReason
                        )
                        flags1 = flags1 or 0x40
                    }

                    39 -> {
                        postedAt = input.decodeNullableSerializableElement(descriptor, 39, LocalDateTimeSerializer, postedAt)
                        flags1 = flags1 or 0x80
                    }

                    40 -> {
                        postedBy = input.decodeNullableSerializableElement(descriptor, 40, StringSerializer, postedBy)
                        flags1 = flags1 or 0x100
                    }

                    41 -> {
                        isVoided = input.decodeBooleanElement(descriptor, 41)
                        flags1 = flags1 or 0x200
                    }

                    42 -> {
                        voidedAt = input.decodeNullableSerializableElement(descriptor, 42, LocalDateTimeSerializer, voidedAt)
                        flags1 = flags1 or 0x400
                    }

                    43 -> {
                        voidedBy = input.decodeNullableSerializableElement(descriptor, 43, StringSerializer, voidedBy)
                        flags1 = flags1 or 0x800
                    }

                    44 -> {
                        voidReason = input.decodeNullableSerializableElement(descriptor, 44, StringSerializer, voidReason)
                        flags1 = flags1 or 0x1000
                    }

                    45 -> {
                        // Element 45 needs a Json decoder, because JsonElementSerializer reads
                        // only from the Json format.
                        attachments = input.decodeSerializableElement(descriptor, 45, JsonElementSerializer, attachments)
                        flags1 = flags1 or 0x2000
                    }

                    // Case 46 is the last valid index. Any other value from decodeElementIndex,
                    // including negative codes other than DECODE_DONE, falls to the else branch
                    // and throws UnknownFieldException with that index.
                    46 -> {
                        metadata = input.decodeSerializableElement(
                            descriptor,
                            46,
                            childSerializers[46] as KSerializer<Map<String, *>>,
                            metadata
                        )
                        flags1 = flags1 or 0x4000
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before construction, so a Journal is built only if every element
        // read and endStructure return without throwing.
        input.endStructure(descriptor)
        // Both masks are passed as seen0 and seen1 along with every local. The masks are the only
        // record of which elements were present, since the locals for absent ones still hold null,
        // 0, 0.0 or false.
        return Journal(
            seen0 = flags0,
            seen1 = flags1,
            id = journalId,
            providerId = providerId,
            journalNumber = journalNumber,
            referenceNumber = referenceNumber,
            journalType = journalType,
            outletId = outletId,
            transactionDate = transactionDate,
            postingDate = postingDate,
            fiscalPeriodId = fiscalPeriodId,
            fiscalYear = fiscalYear,
            fiscalMonth = fiscalMonth,
            description = description,
            notes = notes,
            currency = currency,
            totalDebit = totalDebit,
            totalCredit = totalCredit,
            lineCount = lineCount,
            source = source,
            sourceType = sourceType,
            sourceId = sourceId,
            sourceReference = sourceReference,
            isReversed = isReversed,
            reversedById = reversedById,
            reversedAt = reversedAt,
            reversalReason = reversalReason,
            reversesId = reversesId,
            isReversing = isReversing,
            autoReverse = autoReverse,
            autoReverseDate = autoReverseDate,
            status = status,
            requiresApproval = requiresApproval,
            approvalThreshold = approvalThreshold,
            submittedAt = submittedAt,
            submittedBy = submittedBy,
            approvedAt = approvedAt,
            approvedBy = approvedBy,
            rejectedAt = rejectedAt,
            rejectedBy = rejectedBy,
            rejectionReason = rejectionReason,
            postedAt = postedAt,
            postedBy = postedBy,
            isVoided = isVoided,
            voidedAt = voidedAt,
            voidedBy = voidedBy,
            voidReason = voidReason,
            attachments = attachments,
            metadata = metadata
        )
    }

    /**
     * Returns one serializer per element in descriptor index order, 47 in all. Each is wrapped in
     * .nullable exactly where serialize uses encodeNullableSerializableElement, so the element
     * descriptors derived from it reflect which values may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same source that serialize and deserialize use for metadata, so all three
        // paths share one serializer for element 46.
        val childSerializers = Journal.childSerializers
        // Positions must stay aligned with the addElement order. For example, position 23 is
        // LocalDateTimeSerializer.nullable for reversedAt, 31 is DoubleSerializer.nullable for
        // approvalThreshold, and 45 is JsonElementSerializer for attachments.
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            JournalTypeSerializer,
            StringSerializer.nullable,
            LocalDateSerializer,
            LocalDateSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            DoubleSerializer,
            DoubleSerializer,
            IntSerializer,
            JournalSourceSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            LocalDateSerializer.nullable,
            JournalStatusSerializer,
            BooleanSerializer,
            DoubleSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            StringSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            StringSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            LocalDateTimeSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            LocalDateTimeSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            JsonElementSerializer,
            childSerializers[46],
        )

    }
}
