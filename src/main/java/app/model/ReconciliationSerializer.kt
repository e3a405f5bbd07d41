/*
 * Converts finance.Reconciliation values to and from kotlinx.serialization formats using a fixed
 * list of 50 elements. The descriptor sets each element's name and index. childSerializers
 * supplies the serializer for each index in the same order. Both serialize and deserialize walk
 * indices 0 through 49 against that descriptor. Decoding gathers every element into locals,
 * records which indices were read in two Int bit masks, and passes the masks and the values to a
 * Reconciliation constructor. Any change to an element must be made at the same index in the
 * descriptor, childSerializers, both decode branches, the mask bits, the constructor call and
 * serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.TaskStatus as ReconciliationStatus
import app.laundry.ReconciliationStatusSerializer
import app.laundry.AccountType2 as ReconciliationType
import app.laundry.ReconciliationTypeSerializer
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer
import finance.Reconciliation

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are marked InternalSerializationApi, so
 * using them needs this opt-in. The Suppress at the top of the file is separate and only silences
 * visibility checks.
 */
@OptIn(InternalSerializationApi::class)
object ReconciliationSerializer : GeneratedSerializer<Reconciliation> {
    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers below,
     * so that array must list a serializer for every index added here. The 50 is the element count
     * and must equal the number of addElement calls. Each element is identified by its call
     * position, so id is 0 and metadata is 49. Every element is added with isOptional false, which
     * tells formats that none of them has a default, even where its value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Reconciliation", this, 50).apply {
        addElement("id", false)
        addElement("providerId", false)
        addElement("reconciliationNumber", false)
        addElement("accountId", false)
        addElement("accountNumber", false)
        addElement("accountName", false)
        addElement("reconciliationType", false)
        addElement("periodStart", false)
        addElement("periodEnd", false)
        addElement("statementDate", false)
        addElement("openingBookBalance", false)
        addElement("openingStatementBalance", false)
        // Index 12 may hold null, yet like every nullable element in this list it is still
        // declared non-optional.
        addElement("previousReconciliationId", false)
        addElement("closingBookBalance", false)
        addElement("closingStatementBalance", false)
        addElement("totalMatchedDebits", false)
        addElement("totalMatchedCredits", false)
        addElement("matchedCount", false)
        addElement("totalUnmatchedBookDebits", false)
        addElement("totalUnmatchedBookCredits", false)
        addElement("unmatchedBookCount", false)
        addElement("totalUnmatchedStatementDebits", false)
        addElement("totalUnmatchedStatementCredits", false)
        addElement("unmatchedStatementCount", false)
        addElement("outstandingDeposits", false)
        addElement("outstandingChecks", false)
        addElement("depositsInTransit", false)
        addElement("bankCharges", false)
        addElement("bankInterest", false)
        addElement("nsfChecks", false)
        addElement("otherAdjustments", false)
        // Indices 31 and 32 hold the two nullable balances. They also straddle the two decoding
        // masks: index 31 is the last bit of seen0 and index 32 is the first bit of seen1.
        addElement("adjustedBookBalance", false)
        addElement("adjustedStatementBalance", false)
        addElement("difference", false)
        // Index 34 is a Boolean. When the decode loop never sees it, the value handed to the
        // constructor is false and its mask bit stays clear.
        addElement("isBalanced", false)
        // Index 35 uses ReconciliationStatusSerializer, and its local is typed with
        // ReconciliationStatus, the alias under which TaskStatus is imported.
        addElement("status", false)
        // Indices 36 to 41 pair a nullable Instant with a nullable String three times, using
        // InstantSerializer and String.serializer respectively.
        addElement("startedAt", false)
        addElement("startedBy", false)
        addElement("completedAt", false)
        addElement("completedBy", false)
        addElement("reviewedAt", false)
        addElement("reviewedBy", false)
        addElement("hasAdjustingEntries", false)
        // Index 43 is written and read as a raw JsonElement, so no shape is checked here. The
        // JsonElement serializer works only with a JSON encoder or decoder, which ties this type
        // to the JSON format.
        addElement("adjustingJournalIds", false)
        addElement("statementSource", false)
        addElement("statementFileUrl", false)
        addElement("importDate", false)
        addElement("notes", false)
        addElement("discrepancyNotes", false)
        // Index 49 is the last element. Its serializer comes from entry 49 of
        // Reconciliation.childSerializers, and both decoding and encoding cast it to a serializer
        // of a map from String to nullable JsonElement.
        addElement("metadata", false)
    }

    /**
     * Lists serializers by element index, in descriptor order. The descriptor reads this array to
     * describe each element, so a wrong entry misdescribes that element to any format that
     * inspects descriptors. The nullable wrappers here must match the nullable decode and encode
     * calls at the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 49 of this shared array is used. The other 49 serializers are built inline
        // below.
        val serializers = Reconciliation.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ReconciliationTypeSerializer,
            LocalDateSerializer,
            LocalDateSerializer,
            LocalDateSerializer,
            Double.serializer(),
            Double.serializer(),
            String.serializer().nullable,
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer(),
            Boolean.serializer(),
            ReconciliationStatusSerializer,
            InstantSerializer.nullable,
            String.serializer().nullable,
            InstantSerializer.nullable,
            String.serializer().nullable,
            InstantSerializer.nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            JsonElement.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            InstantSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[49]
        )
    }

    /**
     * Covers the cast of serializers[49] to a map serializer. Because of type erasure the cast is
     * not checked at runtime, so a mismatch is not caught by the cast itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Reconciliation {
        // Opens the structure in the decoder. Both decoding branches must reach endStructure
        // afterwards so the format can consume the end of the structure.
        val input = decoder.beginStructure(descriptor)
        // Read once here so that both decoding branches use the same entry 49.
        val serializers = Reconciliation.childSerializers

        // Even non-null elements start as null. If input never supplies an element, the null is
        // what reaches the constructor, with that element's mask bit clear.
        var id: String? = null
        var providerId: String? = null
        var reconciliationNumber: String? = null
        var accountId: String? = null
        var accountNumber: String? = null
        var accountName: String? = null
        var reconciliationType: ReconciliationType? = null
        var periodStart: LocalDate? = null
        var periodEnd: LocalDate? = null
        var statementDate: LocalDate? = null
        // Numeric fields start at zero. For example, an absent openingBookBalance reaches the
        // constructor as 0.0 with bit 10 of seen0 clear, and only that bit distinguishes it from
        // an explicit 0.0.
        var openingBookBalance: Double = 0.0
        var openingStatementBalance: Double = 0.0
        var previousReconciliationId: String? = null
        var closingBookBalance: Double = 0.0
        var closingStatementBalance: Double = 0.0
        var totalMatchedDebits: Double = 0.0
        var totalMatchedCredits: Double = 0.0
        // The three count fields start at 0, and absence is told apart only by their mask bits.
        var matchedCount: Int = 0
        var totalUnmatchedBookDebits: Double = 0.0
        var totalUnmatchedBookCredits: Double = 0.0
        var unmatchedBookCount: Int = 0
        var totalUnmatchedStatementDebits: Double = 0.0
        var totalUnmatchedStatementCredits: Double = 0.0
        var unmatchedStatementCount: Int = 0
        var outstandingDeposits: Double = 0.0
        var outstandingChecks: Double = 0.0
        var depositsInTransit: Double = 0.0
        var bankCharges: Double = 0.0
        var bankInterest: Double = 0.0
        var nsfChecks: Double = 0.0
        var otherAdjustments: Double = 0.0
        // Nullable in the model, so null here means either that the element was absent or that it
        // was an explicit null. Only bit 31 of seen0, or bit 0 of seen1 for the next field, tells
        // the two apart.
        var adjustedBookBalance: Double? = null
        var adjustedStatementBalance: Double? = null
        var difference: Double = 0.0
        var isBalanced: Boolean = false
        var status: ReconciliationStatus? = null
        var startedAt: Instant? = null
        var startedBy: String? = null
        var completedAt: Instant? = null
        var completedBy: String? = null
        var reviewedAt: Instant? = null
        var reviewedBy: String? = null
        var hasAdjustingEntries: Boolean = false
        // Nullable only as a holder. The element is decoded with the non-null JsonElement
        // serializer, so this stays null only if the element never appears.
        var adjustingJournalIds: JsonElement? = null
        var statementSource: String? = null
        var statementFileUrl: String? = null
        var importDate: Instant? = null
        var notes: String? = null
        var discrepancyNotes: String? = null
        // Typed to match the cast applied to serializers[49] when metadata is decoded.
        var metadata: Map<String, JsonElement?>? = null

        // Bit masks of the decoded elements: seen0 for 0..31, seen1 for 32..49
        var seen0 = 0
        // Elements 32 through 49 number 18, so seen1 uses bits 0 to 17, and bit n stands for
        // element 32 + n.
        var seen1 = 0

        // Formats that promise every element in descriptor order take this branch and read indices
        // 0 to 49 without asking for each index. The JSON format answers false and uses the loop.
        // The calls here must stay in index order, because nothing else tells the decoder which
        // element comes next.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            // Null is passed as the previous value because each element is read exactly once on
            // this path.
            providerId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            reconciliationNumber = input.decodeStringElement(descriptor, 2)
            accountId = input.decodeStringElement(descriptor, 3)
            accountNumber = input.decodeStringElement(descriptor, 4)
            accountName = input.decodeStringElement(descriptor, 5)
            // ReconciliationType is the alias for the imported AccountType2, decoded by its own
            // serializer. The three dates that follow use LocalDateSerializer.
            reconciliationType = input.decodeSerializableElement(descriptor, 6, ReconciliationTypeSerializer, null)
            periodStart = input.decodeSerializableElement(descriptor, 7, LocalDateSerializer, null)
            periodEnd = input.decodeSerializableElement(descriptor, 8, LocalDateSerializer, null)
            statementDate = input.decodeSerializableElement(descriptor, 9, LocalDateSerializer, null)
            openingBookBalance = input.decodeDoubleElement(descriptor, 10)
            openingStatementBalance = input.decodeDoubleElement(descriptor, 11)
            previousReconciliationId = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            closingBookBalance = input.decodeDoubleElement(descriptor, 13)
            closingStatementBalance = input.decodeDoubleElement(descriptor, 14)
            totalMatchedDebits = input.decodeDoubleElement(descriptor, 15)
            totalMatchedCredits = input.decodeDoubleElement(descriptor, 16)
            matchedCount = input.decodeIntElement(descriptor, 17)
            totalUnmatchedBookDebits = input.decodeDoubleElement(descriptor, 18)
            totalUnmatchedBookCredits = input.decodeDoubleElement(descriptor, 19)
            unmatchedBookCount = input.decodeIntElement(descriptor, 20)
            totalUnmatchedStatementDebits = input.decodeDoubleElement(descriptor, 21)
            totalUnmatchedStatementCredits = input.decodeDoubleElement(descriptor, 22)
            unmatchedStatementCount = input.decodeIntElement(descriptor, 23)
            outstandingDeposits = input.decodeDoubleElement(descriptor, 24)
            outstandingChecks = input.decodeDoubleElement(descriptor, 25)
            depositsInTransit = input.decodeDoubleElement(descriptor, 26)
            bankCharges = input.decodeDoubleElement(descriptor, 27)
            bankInterest = input.decodeDoubleElement(descriptor, 28)
            nsfChecks = input.decodeDoubleElement(descriptor, 29)
            otherAdjustments = input.decodeDoubleElement(descriptor, 30)
            // The nullable Doubles at 31 and 32 use the serializable call, while every other
            // Double uses decodeDoubleElement.
            adjustedBookBalance = input.decodeNullableSerializableElement(descriptor, 31, Double.serializer(), null)
            adjustedStatementBalance = input.decodeNullableSerializableElement(descriptor, 32, Double.serializer(), null)
            difference = input.decodeDoubleElement(descriptor, 33)
            isBalanced = input.decodeBooleanElement(descriptor, 34)
            status = input.decodeSerializableElement(descriptor, 35, ReconciliationStatusSerializer, null)
            startedAt = input.decodeNullableSerializableElement(descriptor, 36, InstantSerializer, null)
            startedBy = input.decodeNullableSerializableElement(descriptor, 37, String.serializer(), null)
            completedAt = input.decodeNullableSerializableElement(descriptor, 38, InstantSerializer, null)
            completedBy = input.decodeNullableSerializableElement(descriptor, 39, String.serializer(), null)
            reviewedAt = input.decodeNullableSerializableElement(descriptor, 40, InstantSerializer, null)
            reviewedBy = input.decodeNullableSerializableElement(descriptor, 41, String.serializer(), null)
            hasAdjustingEntries = input.decodeBooleanElement(descriptor, 42)
            adjustingJournalIds = input.decodeSerializableElement(descriptor, 43, JsonElement.serializer(), null)
            statementSource = input.decodeNullableSerializableElement(descriptor, 44, String.serializer(), null)
            statementFileUrl = input.decodeNullableSerializableElement(descriptor, 45, String.serializer(), null)
            importDate = input.decodeNullableSerializableElement(descriptor, 46, InstantSerializer, null)
            notes = input.decodeNullableSerializableElement(descriptor, 47, String.serializer(), null)
            discrepancyNotes = input.decodeNullableSerializableElement(descriptor, 48, String.serializer(), null)
            // This cast is why deserialize carries the UNCHECKED_CAST suppression.
            metadata = input.decodeSerializableElement(descriptor, 49, serializers[49] as KSerializer<Map<String, JsonElement?>>, null)
            // In sequential mode every element is present
            seen0 = -1
            // Setting seen0 to -1 sets all 32 bits for indices 0 to 31. 0x3FFFF is 2 to the power
            // 18 minus 1, the low 18 bits, which covers indices 32 to 49.
            seen1 = 0x3FFFF
        } else {
            // Handles formats that may send elements in any order or leave some out. The decoder
            // reports one index per element until it returns DECODE_DONE.
            mainLoop@ while (true) {
                // The returned index is the element's position in the descriptor. Each case must
                // decode with the same kind of call that serialize uses at that index.
                when (val elementIndex = input.decodeElementIndex(descriptor)) {
                    // Ends the loop. Elements never reported keep the starting values above, and
                    // their bits stay clear.
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> {
                        id = input.decodeStringElement(descriptor, elementIndex)
                        // Element n below 32 sets bit n of seen0. Here index 0 sets the lowest
                        // bit, so input containing only id would leave seen0 at 1 and seen1 at 0.
                        seen0 = seen0 or (1 shl 0)
                    }
                    1 -> {
                        // The value read so far is passed as the previous value, so if the same
                        // element appears twice its serializer receives the earlier result.
                        providerId = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), providerId)
                        seen0 = seen0 or (1 shl 1)
                    }
                    2 -> {
                        // Primitive reads take no previous value, so a repeated element simply
                        // overwrites the earlier one.
                        reconciliationNumber = input.decodeStringElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 2)
                    }
                    3 -> {
                        accountId = input.decodeStringElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 3)
                    }
                    4 -> {
                        accountNumber = input.decodeStringElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 4)
                    }
                    5 -> {
                        accountName = input.decodeStringElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 5)
                    }
                    6 -> {
                        // reconciliationType passes its earlier value the same way. The period
                        // dates and statementDate below follow the same pattern with
                        // LocalDateSerializer.
                        reconciliationType = input.decodeSerializableElement(descriptor, elementIndex, ReconciliationTypeSerializer, reconciliationType)
                        seen0 = seen0 or (1 shl 6)
                    }
                    7 -> {
                        periodStart = input.decodeSerializableElement(descriptor, elementIndex, LocalDateSerializer, periodStart)
                        seen0 = seen0 or (1 shl 7)
                    }
                    8 -> {
                        periodEnd = input.decodeSerializableElement(descriptor, elementIndex, LocalDateSerializer, periodEnd)
                        seen0 = seen0 or (1 shl 8)
                    }
                    9 -> {
                        statementDate = input.decodeSerializableElement(descriptor, elementIndex, LocalDateSerializer, statementDate)
                        seen0 = seen0 or (1 shl 9)
                    }
                    10 -> {
                        openingBookBalance = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 10)
                    }
                    11 -> {
                        openingStatementBalance = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 11)
                    }
                    12 -> {
                        previousReconciliationId = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), previousReconciliationId)
                        seen0 = seen0 or (1 shl 12)
                    }
                    13 -> {
                        closingBookBalance = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 13)
                    }
                    14 -> {
                        closingStatementBalance = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 14)
                    }
                    15 -> {
                        totalMatchedDebits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 15)
                    }
                    16 -> {
                        totalMatchedCredits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 16)
                    }
                    17 -> {
                        // The three counts are read as Int and set bits 17, 20 and 23 of seen0.
                        matchedCount = input.decodeIntElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 17)
                    }
                    18 -> {
                        totalUnmatchedBookDebits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 18)
                    }
                    19 -> {
                        totalUnmatchedBookCredits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 19)
                    }
                    20 -> {
                        unmatchedBookCount = input.decodeIntElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 20)
                    }
                    21 -> {
                        totalUnmatchedStatementDebits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 21)
                    }
                    22 -> {
                        totalUnmatchedStatementCredits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 22)
                    }
                    23 -> {
                        unmatchedStatementCount = input.decodeIntElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 23)
                    }
                    24 -> {
                        outstandingDeposits = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 24)
                    }
                    25 -> {
                        outstandingChecks = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 25)
                    }
                    26 -> {
                        depositsInTransit = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 26)
                    }
                    27 -> {
                        bankCharges = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 27)
                    }
                    28 -> {
                        bankInterest = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 28)
                    }
                    29 -> {
                        nsfChecks = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 29)
                    }
                    30 -> {
                        otherAdjustments = input.decodeDoubleElement(descriptor, elementIndex)
                        seen0 = seen0 or (1 shl 30)
                    }
                    31 -> {
                        adjustedBookBalance = input.decodeNullableSerializableElement(descriptor, elementIndex, Double.serializer(), adjustedBookBalance)
                        // 1 shl 31 is Int.MIN_VALUE, the sign bit. With every element from 0 to 31
                        // read, seen0 becomes -1, the same value the sequential branch assigns.
                        seen0 = seen0 or (1 shl 31)
                    }
                    32 -> {
                        adjustedStatementBalance = input.decodeNullableSerializableElement(descriptor, elementIndex, Double.serializer(), adjustedStatementBalance)
                        // From this index on, the bit no longer fits in seen0. Element 32 sets bit
                        // 0 of seen1, so the bit number is always the index minus 32. For example,
                        // status at 35 sets bit 3.
                        seen1 = seen1 or (1 shl 0)
                    }
                    33 -> {
                        difference = input.decodeDoubleElement(descriptor, elementIndex)
                        seen1 = seen1 or (1 shl 1)
                    }
                    34 -> {
                        // isBalanced and, below, hasAdjustingEntries are the only Boolean
                        // elements. Each is read with decodeBooleanElement, and each falls back to
                        // false when absent.
                        isBalanced = input.decodeBooleanElement(descriptor, elementIndex)
                        seen1 = seen1 or (1 shl 2)
                    }
                    35 -> {
                        status = input.decodeSerializableElement(descriptor, elementIndex, ReconciliationStatusSerializer, status)
                        seen1 = seen1 or (1 shl 3)
                    }
                    36 -> {
                        startedAt = input.decodeNullableSerializableElement(descriptor, elementIndex, InstantSerializer, startedAt)
                        seen1 = seen1 or (1 shl 4)
                    }
                    37 -> {
                        startedBy = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), startedBy)
                        seen1 = seen1 or (1 shl 5)
                    }
                    38 -> {
                        completedAt = input.decodeNullableSerializableElement(descriptor, elementIndex, InstantSerializer, completedAt)
                        seen1 = seen1 or (1 shl 6)
                    }
                    39 -> {
                        completedBy = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), completedBy)
                        seen1 = seen1 or (1 shl 7)
                    }
                    40 -> {
                        reviewedAt = input.decodeNullableSerializableElement(descriptor, elementIndex, InstantSerializer, reviewedAt)
                        seen1 = seen1 or (1 shl 8)
                    }
                    41 -> {
                        reviewedBy = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), reviewedBy)
                        seen1 = seen1 or (1 shl 9)
                    }
                    42 -> {
                        hasAdjustingEntries = input.decodeBooleanElement(descriptor, elementIndex)
                        seen1 = seen1 or (1 shl 10)
                    }
                    43 -> {
                        // The earlier value is handed to the JsonElement serializer like the other
                        // serializable elements. This requires the decoder to be a JSON decoder.
                        adjustingJournalIds = input.decodeSerializableElement(descriptor, elementIndex, JsonElement.serializer(), adjustingJournalIds)
                        seen1 = seen1 or (1 shl 11)
                    }
                    44 -> {
                        statementSource = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), statementSource)
                        seen1 = seen1 or (1 shl 12)
                    }
                    45 -> {
                        statementFileUrl = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), statementFileUrl)
                        seen1 = seen1 or (1 shl 13)
                    }
                    46 -> {
                        importDate = input.decodeNullableSerializableElement(descriptor, elementIndex, InstantSerializer, importDate)
                        seen1 = seen1 or (1 shl 14)
                    }
                    47 -> {
                        notes = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), notes)
                        seen1 = seen1 or (1 shl 15)
                    }
                    48 -> {
                        discrepancyNotes = input.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), discrepancyNotes)
                        seen1 = seen1 or (1 shl 16)
                    }
                    49 -> {
                        metadata = input.decodeSerializableElement(descriptor, elementIndex, serializers[49] as KSerializer<Map<String, JsonElement?>>, metadata)
                        // Element 49 sets bit 17 of seen1, the highest bit the sequential mask
                        // 0x3FFFF covers. An element 50 would need bit 18 and a wider mask in both
                        // branches.
                        seen1 = seen1 or (1 shl 17)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Closes the structure opened at the start of this method, and runs after either branch.
        input.endStructure(descriptor)

        // The two masks come first, then the 50 values in index order. Swapping two arguments of
        // the same type, such as two of the many Double balances, would still compile but would
        // put values into the wrong fields.
        return Reconciliation(
            seen0,
            seen1,
            id,
            providerId,
            reconciliationNumber,
            accountId,
            accountNumber,
            accountName,
            reconciliationType,
            periodStart,
            periodEnd,
            statementDate,
            openingBookBalance,
            openingStatementBalance,
            previousReconciliationId,
            closingBookBalance,
            closingStatementBalance,
            totalMatchedDebits,
            totalMatchedCredits,
            matchedCount,
            totalUnmatchedBookDebits,
            totalUnmatchedBookCredits,
            unmatchedBookCount,
            totalUnmatchedStatementDebits,
            totalUnmatchedStatementCredits,
            unmatchedStatementCount,
            outstandingDeposits,
            outstandingChecks,
            depositsInTransit,
            bankCharges,
            bankInterest,
            nsfChecks,
            otherAdjustments,
            adjustedBookBalance,
            adjustedStatementBalance,
            difference,
            isBalanced,
            status,
            startedAt,
            startedBy,
            completedAt,
            completedBy,
            reviewedAt,
            reviewedBy,
            hasAdjustingEntries,
            adjustingJournalIds,
            statementSource,
            statementFileUrl,
            importDate,
            notes,
            discrepancyNotes,
            metadata
        )
    }

    /**
     * Needed for the same unchecked cast of serializers[49] that deserialize performs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Reconciliation) {
        // Elements are written strictly in index order, 0 to 49, and every one is written whatever
        // its value. This order is what a sequentially reading format relies on when decoding.
        val output = encoder.beginStructure(descriptor)
        // Only entry 49 is taken from this array, matching the serializer that deserialize uses
        // for metadata.
        val serializers = Reconciliation.childSerializers

        // id, reconciliationNumber and the three account fields use the plain string call, which
        // takes only a non-null String. providerId below uses the nullable call, leaving the
        // format to decide how a null is written.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.providerId)
        output.encodeStringElement(descriptor, 2, value.reconciliationNumber)
        output.encodeStringElement(descriptor, 3, value.accountId)
        output.encodeStringElement(descriptor, 4, value.accountNumber)
        output.encodeStringElement(descriptor, 5, value.accountName)
        // Non-null enum-like and date values go through encodeSerializableElement with the same
        // serializers that childSerializers lists at indices 6 to 9.
        output.encodeSerializableElement(descriptor, 6, ReconciliationTypeSerializer, value.reconciliationType)
        output.encodeSerializableElement(descriptor, 7, LocalDateSerializer, value.periodStart)
        output.encodeSerializableElement(descriptor, 8, LocalDateSerializer, value.periodEnd)
        output.encodeSerializableElement(descriptor, 9, LocalDateSerializer, value.statementDate)
        output.encodeDoubleElement(descriptor, 10, value.openingBookBalance)
        output.encodeDoubleElement(descriptor, 11, value.openingStatementBalance)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.previousReconciliationId)
        output.encodeDoubleElement(descriptor, 13, value.closingBookBalance)
        output.encodeDoubleElement(descriptor, 14, value.closingStatementBalance)
        output.encodeDoubleElement(descriptor, 15, value.totalMatchedDebits)
        output.encodeDoubleElement(descriptor, 16, value.totalMatchedCredits)
        output.encodeIntElement(descriptor, 17, value.matchedCount)
        output.encodeDoubleElement(descriptor, 18, value.totalUnmatchedBookDebits)
        output.encodeDoubleElement(descriptor, 19, value.totalUnmatchedBookCredits)
        output.encodeIntElement(descriptor, 20, value.unmatchedBookCount)
        output.encodeDoubleElement(descriptor, 21, value.totalUnmatchedStatementDebits)
        output.encodeDoubleElement(descriptor, 22, value.totalUnmatchedStatementCredits)
        output.encodeIntElement(descriptor, 23, value.unmatchedStatementCount)
        output.encodeDoubleElement(descriptor, 24, value.outstandingDeposits)
        output.encodeDoubleElement(descriptor, 25, value.outstandingChecks)
        output.encodeDoubleElement(descriptor, 26, value.depositsInTransit)
        output.encodeDoubleElement(descriptor, 27, value.bankCharges)
        output.encodeDoubleElement(descriptor, 28, value.bankInterest)
        output.encodeDoubleElement(descriptor, 29, value.nsfChecks)
        output.encodeDoubleElement(descriptor, 30, value.otherAdjustments)
        // The two adjusted balances are the only Double elements that may be null, and the only
        // Double elements not written with encodeDoubleElement.
        output.encodeNullableSerializableElement(descriptor, 31, Double.serializer(), value.adjustedBookBalance)
        output.encodeNullableSerializableElement(descriptor, 32, Double.serializer(), value.adjustedStatementBalance)
        output.encodeDoubleElement(descriptor, 33, value.difference)
        output.encodeBooleanElement(descriptor, 34, value.isBalanced)
        output.encodeSerializableElement(descriptor, 35, ReconciliationStatusSerializer, value.status)
        output.encodeNullableSerializableElement(descriptor, 36, InstantSerializer, value.startedAt)
        output.encodeNullableSerializableElement(descriptor, 37, String.serializer(), value.startedBy)
        output.encodeNullableSerializableElement(descriptor, 38, InstantSerializer, value.completedAt)
        output.encodeNullableSerializableElement(descriptor, 39, String.serializer(), value.completedBy)
        output.encodeNullableSerializableElement(descriptor, 40, InstantSerializer, value.reviewedAt)
        output.encodeNullableSerializableElement(descriptor, 41, String.serializer(), value.reviewedBy)
        output.encodeBooleanElement(descriptor, 42, value.hasAdjustingEntries)
        // Written as a raw JsonElement. The JsonElement serializer works only with a JSON encoder,
        // just as the matching read needs a JSON decoder.
        output.encodeSerializableElement(descriptor, 43, JsonElement.serializer(), value.adjustingJournalIds)
        output.encodeNullableSerializableElement(descriptor, 44, String.serializer(), value.statementSource)
        output.encodeNullableSerializableElement(descriptor, 45, String.serializer(), value.statementFileUrl)
        output.encodeNullableSerializableElement(descriptor, 46, InstantSerializer, value.importDate)
        output.encodeNullableSerializableElement(descriptor, 47, String.serializer(), value.notes)
        output.encodeNullableSerializableElement(descriptor, 48, String.serializer(), value.discrepancyNotes)
        // metadata is written last, at index 49, with the same cast of the shared serializer that
        // decoding uses.
        output.encodeSerializableElement(descriptor, 49, serializers[49] as KSerializer<Map<String, JsonElement?>>, value.metadata)

        // Closes the structure. It must come after the final element, so the format sees a
        // finished object.
        output.endStructure(descriptor)
    }
}
