/*
 * Converts Account values to and from a structured encoding, using a fixed schema of 42 indexed
 * elements that the descriptor, the child serializer list, deserialize and serialize all share.
 * The descriptor fixes each element's name and index, and the other members read or write by those
 * same indices. All four must therefore change together when a field is added, removed or
 * reordered. Deserialize either reads every element in order, or loops over keyed elements and
 * records which indices arrived in two Int bit masks. It then hands the masks and the values to
 * Account's constructor, while serialize always writes all 42 elements in index order. The
 * file-level opt-in and suppressions let the code reference the library's internal serializer
 * objects and cast the metadata serializer without warnings.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.AccountStatusSerializer
import app.laundry.AccountSubtype
import app.laundry.AccountSubtypeSerializer
import app.laundry.AccountType
import app.laundry.AccountTypeSerializer
import app.laundry.LedgerEntryType2
import app.laundry.NormalBalanceSerializer
import app.laundry.RecordStatus
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import finance.Account

/**
 * A singleton with no mutable state of its own: each call works only on its arguments and the
 * shared descriptor, so one instance serves every Account conversion.
 */
object AccountSerializer : GeneratedSerializer<Account> {
    /**
     * Built once when the object is created. The count 42 must equal the number of addElement
     * calls below, and passing this object lets the descriptor take element descriptors from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Account", AccountSerializer, 42).apply {
            // The second argument, false, marks the element as not optional, so the descriptor
            // reports all 42 names as required. An element's index is the position of its call
            // here, from 0 for id to 41 for metadata.
            addElement("id", false)
            addElement("providerId", false)
            addElement("accountNumber", false)
            addElement("accountCode", false)
            addElement("name", false)
            addElement("nameEn", false)
            addElement("description", false)
            addElement("accountType", false)
            addElement("accountSubtype", false)
            addElement("normalBalance", false)
            addElement("parentId", false)
            addElement("level", false)
            addElement("path", false)
            addElement("isHeader", false)
            addElement("isDetail", false)
            addElement("currency", false)
            addElement("openingBalance", false)
            addElement("openingBalanceDate", false)
            addElement("currentBalance", false)
            addElement("bankName", false)
            addElement("bankAccountNumber", false)
            addElement("bankAccountName", false)
            addElement("bankBranch", false)
            addElement("isTaxable", false)
            addElement("taxRate", false)
            addElement("taxAccountId", false)
            addElement("isReconcilable", false)
            addElement("lastReconciledAt", false)
            addElement("lastReconciledBalance", false)
            addElement("hasBudget", false)
            addElement("budgetAmount", false)
            addElement("allowManualEntry", false)
            addElement("requireCostCenter", false)
            addElement("requireProject", false)
            addElement("sortOrder", false)
            addElement("showInReports", false)
            addElement("status", false)
            addElement("isSystem", false)
            addElement("notes", false)
            addElement("sourceId", false)
            addElement("isCloned", false)
            // metadata is last, at index 41. A new element would take index 42 and would require
            // raising the count passed to the descriptor above.
            addElement("metadata", false)
        }

    /**
     * Returns one serializer per descriptor index, in the same order, so slot k must match element
     * k's type and nullability. The enum-style fields use their own serializers at slots 7, 8, 9
     * and 36.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 41 is taken from Account's own list; every other slot is named directly below.
        val serializers = Account.childSerializers
        // For example, slot 1 is nullable String for providerId while slot 2 is plain String for
        // accountNumber; swapping the two would misdescribe whether null is allowed.
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            AccountTypeSerializer,
            AccountSubtypeSerializer,
            NormalBalanceSerializer,
            StringSerializer.nullable,
            IntSerializer,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            DoubleSerializer,
            LocalDateSerializer.nullable,
            DoubleSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            LocalDateTimeSerializer.nullable,
            DoubleSerializer.nullable,
            BooleanSerializer,
            DoubleSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer,
            BooleanSerializer,
            AccountStatusSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            serializers[41],
        )
    }

    /**
     * Reads one Account from the decoder. Both branches end in the same constructor call, which
     * receives the two presence masks ahead of the 42 values, and on the keyed path an index
     * outside 0..41 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): Account {
        // Presence mask for indices 0..31, with bit k equal to 1 shl k; for example, index 5
        // (nameEn) sets 32.
        var bitField0 = 0
        // Presence mask for indices 32..41, where index k is stored at bit k - 32, so only the low
        // ten bits are ever used.
        var bitField1 = 0
        // decodeStructure opens the structure, runs the block and closes the structure afterward,
        // so the Account built as the block's last expression becomes the method's result.
        return decoder.decodeStructure(descriptor) {
            val serializers = Account.childSerializers
            // This is true only when the decoder reports that it will supply every element in
            // index order, so the element indices never need to be read.
            val shouldDecode = decodeSequentially()
            if (shouldDecode) {
                // Sequential decoding reads every element, so all presence bits are set
                bitField0 = -1
                // 1023 is 2^10 - 1, the ten bits for indices 32 through 41, and -1 sets all 32
                // bits of bitField0 for indices 0 through 31.
                bitField1 = 1023
                // These calls must run in ascending index order, because a sequential decoder
                // hands out values by position; swapping two lines would read one element's data
                // as another's.
                val id = decodeStringElement(descriptor, 0)
                // Nullable elements go through the nullable decode call, with null as the previous
                // value, because each index is read exactly once on this path.
                val providerId = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                val accountNumber = decodeStringElement(descriptor, 2)
                val accountCode = decodeStringElement(descriptor, 3)
                val name = decodeStringElement(descriptor, 4)
                val nameEn = decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
                val description = decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
                val accountType = decodeSerializableElement(descriptor, 7, AccountTypeSerializer, null)
                val accountSubtype = decodeSerializableElement(descriptor, 8, AccountSubtypeSerializer, null)
                val normalBalance = decodeSerializableElement(descriptor, 9, NormalBalanceSerializer, null)
                val parentId = decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
                // Primitive elements use the typed decode calls, which read the value directly
                // without a serializer object and have no null form.
                val level = decodeIntElement(descriptor, 11)
                val path = decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
                val isHeader = decodeBooleanElement(descriptor, 13)
                val isDetail = decodeBooleanElement(descriptor, 14)
                val currency = decodeStringElement(descriptor, 15)
                val openingBalance = decodeDoubleElement(descriptor, 16)
                val openingBalanceDate = decodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, null)
                val currentBalance = decodeDoubleElement(descriptor, 18)
                val bankName = decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
                val bankAccountNumber = decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
                val bankAccountName = decodeNullableSerializableElement(descriptor, 21, StringSerializer, null)
                val bankBranch = decodeNullableSerializableElement(descriptor, 22, StringSerializer, null)
                val isTaxable = decodeBooleanElement(descriptor, 23)
                val taxRate = decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, null)
                val taxAccountId = decodeNullableSerializableElement(descriptor, 25, StringSerializer, null)
                val isReconcilable = decodeBooleanElement(descriptor, 26)
                val lastReconciledAt = decodeNullableSerializableElement(descriptor, 27, LocalDateTimeSerializer, null)
                val lastReconciledBalance = decodeNullableSerializableElement(descriptor, 28, DoubleSerializer, null)
                val hasBudget = decodeBooleanElement(descriptor, 29)
                val budgetAmount = decodeNullableSerializableElement(descriptor, 30, DoubleSerializer, null)
                val allowManualEntry = decodeBooleanElement(descriptor, 31)
                val requireCostCenter = decodeBooleanElement(descriptor, 32)
                val requireProject = decodeBooleanElement(descriptor, 33)
                val sortOrder = decodeIntElement(descriptor, 34)
                val showInReports = decodeBooleanElement(descriptor, 35)
                val status = decodeSerializableElement(descriptor, 36, AccountStatusSerializer, null)
                val isSystem = decodeBooleanElement(descriptor, 37)
                val notes = decodeNullableSerializableElement(descriptor, 38, StringSerializer, null)
                val sourceId = decodeNullableSerializableElement(descriptor, 39, StringSerializer, null)
                val isCloned = decodeBooleanElement(descriptor, 40)
                // The cast is unchecked: it assumes slot 41 of Account.childSerializers handles a
                // map from String keys to nullable JsonElement values.
                val metadata = decodeSerializableElement(descriptor, 41, serializers[41] as KSerializer<Map<String, JsonElement?>>, null)
                // The masks come first; since both are fully set here, every element counts as
                // present.
                Account(bitField0, bitField1, id, providerId, accountNumber, accountCode, name, nameEn, description, accountType, accountSubtype, normalBalance, parentId, level, path, isHeader, isDetail, currency, openingBalance, openingBalanceDate, currentBalance, bankName, bankAccountNumber, bankAccountName, bankBranch, isTaxable, taxRate, taxAccountId, isReconcilable, lastReconciledAt, lastReconciledBalance, hasBudget, budgetAmount, allowManualEntry, requireCostCenter, requireProject, sortOrder, showInReports, status, isSystem, notes, sourceId, isCloned, metadata)
            } else {
                // Reference-typed holders start as null, and primitives start at 0, 0.0 or false.
                // For any element the input omits, that starting value reaches the constructor
                // unchanged and its mask bit stays clear.
                var id: String? = null
                var providerId2: String? = null
                var accountNumber: String? = null
                var accountCode: String? = null
                var name: String? = null
                var nameEn: String? = null
                var description: String? = null
                var accountType: AccountType? = null
                var accountSubtype: AccountSubtype? = null
                var normalBalance: LedgerEntryType2? = null
                var parentId: String? = null
                var level = 0
                var path: String? = null
                var isHeader = false
                var isDetail = false
                var currency: String? = null
                var openingBalance = 0.0
                var openingBalanceDate: LocalDate? = null
                var currentBalance = 0.0
                var bankName: String? = null
                var bankAccountNumber: String? = null
                var bankAccountName: String? = null
                var bankBranch: String? = null
                var isTaxable = false
                var taxRate: Double? = null
                var taxAccountId: String? = null
                var isReconcilable = false
                var lastReconciledAt: Instant? = null
                var lastReconciledBalance: Double? = null
                var hasBudget = false
                var budgetAmount: Double? = null
                var allowManualEntry = false
                var requireCostCenter = false
                var requireProject = false
                var sortOrder = 0
                var showInReports = false
                var status: RecordStatus? = null
                var isSystem = false
                var notes: String? = null
                var sourceId: String? = null
                var isCloned = false
                var metadata: Map<String, JsonElement?>? = null
                // The loop runs until the decoder signals the end of the structure, so elements
                // may arrive in any order.
                var shouldDecode = true
                while (shouldDecode) {
                    // -1 marks the end of the structure (the library's DECODE_DONE value); any
                    // other value is taken as a descriptor index.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> shouldDecode = false
                        0 -> {
                            // Each branch ORs in its own bit before reading. A repeated key
                            // therefore leaves the mask unchanged, and the later value replaces
                            // the earlier one.
                            bitField0 = bitField0 or 1
                            id = decodeStringElement(descriptor, 0)
                        }
                        1 -> {
                            bitField0 = bitField0 or 2
                            // Passing the current value as the previous value lets a decoder that
                            // supports merging combine it with a repeated entry; otherwise the new
                            // value simply replaces it.
                            providerId2 = decodeNullableSerializableElement(descriptor, 1, StringSerializer, providerId2)
                        }
                        2 -> {
                            bitField0 = bitField0 or 4
                            accountNumber = decodeStringElement(descriptor, 2)
                        }
                        3 -> {
                            bitField0 = bitField0 or 8
                            accountCode = decodeStringElement(descriptor, 3)
                        }
                        4 -> {
                            bitField0 = bitField0 or 16
                            name = decodeStringElement(descriptor, 4)
                        }
                        5 -> {
                            bitField0 = bitField0 or 32
                            nameEn = decodeNullableSerializableElement(descriptor, 5, StringSerializer, nameEn)
                        }
                        6 -> {
                            bitField0 = bitField0 or 64
                            description = decodeNullableSerializableElement(descriptor, 6, StringSerializer, description)
                        }
                        7 -> {
                            bitField0 = bitField0 or 128
                            // This is a non-null element, so the serializer must yield an
                            // AccountType; the input gives no null form for index 7.
                            accountType = decodeSerializableElement(descriptor, 7, AccountTypeSerializer, accountType)
                        }
                        8 -> {
                            bitField0 = bitField0 or 256
                            accountSubtype = decodeSerializableElement(descriptor, 8, AccountSubtypeSerializer, accountSubtype)
                        }
                        9 -> {
                            bitField0 = bitField0 or 512
                            normalBalance = decodeSerializableElement(descriptor, 9, NormalBalanceSerializer, normalBalance)
                        }
                        10 -> {
                            bitField0 = bitField0 or 1024
                            parentId = decodeNullableSerializableElement(descriptor, 10, StringSerializer, parentId)
                        }
                        11 -> {
                            bitField0 = bitField0 or 2048
                            level = decodeIntElement(descriptor, 11)
                        }
                        12 -> {
                            bitField0 = bitField0 or 4096
                            path = decodeNullableSerializableElement(descriptor, 12, StringSerializer, path)
                        }
                        13 -> {
                            bitField0 = bitField0 or 8192
                            isHeader = decodeBooleanElement(descriptor, 13)
                        }
                        14 -> {
                            bitField0 = bitField0 or 16384
                            isDetail = decodeBooleanElement(descriptor, 14)
                        }
                        15 -> {
                            bitField0 = bitField0 or 32768
                            currency = decodeStringElement(descriptor, 15)
                        }
                        16 -> {
                            bitField0 = bitField0 or 65536
                            openingBalance = decodeDoubleElement(descriptor, 16)
                        }
                        17 -> {
                            bitField0 = bitField0 or 131072
                            openingBalanceDate = decodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, openingBalanceDate)
                        }
                        18 -> {
                            bitField0 = bitField0 or 262144
                            currentBalance = decodeDoubleElement(descriptor, 18)
                        }
                        19 -> {
                            bitField0 = bitField0 or 524288
                            bankName = decodeNullableSerializableElement(descriptor, 19, StringSerializer, bankName)
                        }
                        20 -> {
                            // 0x100000 is 1 shl 20, the bit for index 20. Every hex or decimal
                            // constant in this when follows the same 1 shl index rule.
                            bitField0 = bitField0 or 0x100000
                            bankAccountNumber = decodeNullableSerializableElement(descriptor, 20, StringSerializer, bankAccountNumber)
                        }
                        21 -> {
                            bitField0 = bitField0 or 2097152
                            bankAccountName = decodeNullableSerializableElement(descriptor, 21, StringSerializer, bankAccountName)
                        }
                        22 -> {
                            bitField0 = bitField0 or 4194304
                            bankBranch = decodeNullableSerializableElement(descriptor, 22, StringSerializer, bankBranch)
                        }
                        23 -> {
                            bitField0 = bitField0 or 8388608
                            isTaxable = decodeBooleanElement(descriptor, 23)
                        }
                        24 -> {
                            bitField0 = bitField0 or 16777216
                            taxRate = decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, taxRate)
                        }
                        25 -> {
                            bitField0 = bitField0 or 33554432
                            taxAccountId = decodeNullableSerializableElement(descriptor, 25, StringSerializer, taxAccountId)
                        }
                        26 -> {
                            bitField0 = bitField0 or 67108864
                            isReconcilable = decodeBooleanElement(descriptor, 26)
                        }
                        27 -> {
                            bitField0 = bitField0 or 134217728
                            lastReconciledAt = decodeNullableSerializableElement(descriptor, 27, LocalDateTimeSerializer, lastReconciledAt)
                        }
                        28 -> {
                            bitField0 = bitField0 or 268435456
                            lastReconciledBalance = decodeNullableSerializableElement(descriptor, 28, DoubleSerializer, lastReconciledBalance)
                        }
                        29 -> {
                            bitField0 = bitField0 or 0x20000000
                            hasBudget = decodeBooleanElement(descriptor, 29)
                        }
                        30 -> {
                            bitField0 = bitField0 or 0x40000000
                            budgetAmount = decodeNullableSerializableElement(descriptor, 30, DoubleSerializer, budgetAmount)
                        }
                        31 -> {
                            // Integer.MIN_VALUE is 1 shl 31, the sign bit, so bitField0 turns
                            // negative once index 31 is seen. If all of indices 0..31 are seen, it
                            // equals -1, matching the sequential path.
                            bitField0 = bitField0 or Integer.MIN_VALUE
                            allowManualEntry = decodeBooleanElement(descriptor, 31)
                        }
                        32 -> {
                            // From index 32 on, bits go into bitField1 and restart at 1, so index
                            // 41 below sets 512, which is 1 shl 9.
                            bitField1 = bitField1 or 1
                            requireCostCenter = decodeBooleanElement(descriptor, 32)
                        }
                        33 -> {
                            bitField1 = bitField1 or 2
                            requireProject = decodeBooleanElement(descriptor, 33)
                        }
                        34 -> {
                            bitField1 = bitField1 or 4
                            sortOrder = decodeIntElement(descriptor, 34)
                        }
                        35 -> {
                            bitField1 = bitField1 or 8
                            showInReports = decodeBooleanElement(descriptor, 35)
                        }
                        36 -> {
                            bitField1 = bitField1 or 16
                            status = decodeSerializableElement(descriptor, 36, AccountStatusSerializer, status)
                        }
                        37 -> {
                            bitField1 = bitField1 or 32
                            isSystem = decodeBooleanElement(descriptor, 37)
                        }
                        38 -> {
                            bitField1 = bitField1 or 64
                            notes = decodeNullableSerializableElement(descriptor, 38, StringSerializer, notes)
                        }
                        39 -> {
                            bitField1 = bitField1 or 128
                            sourceId = decodeNullableSerializableElement(descriptor, 39, StringSerializer, sourceId)
                        }
                        40 -> {
                            bitField1 = bitField1 or 256
                            isCloned = decodeBooleanElement(descriptor, 40)
                        }
                        41 -> {
                            bitField1 = bitField1 or 512
                            // This uses the same unchecked cast as the sequential path, with the
                            // current map passed as the previous value.
                            metadata = decodeSerializableElement(descriptor, 41, serializers[41] as KSerializer<Map<String, JsonElement?>>, metadata)
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
                // Built after the loop ends, so any index never seen keeps its starting value and
                // a clear bit. For example, input holding only id and name gives bitField0 = 1 or
                // 16 = 17 and bitField1 = 0.
                Account(bitField0, bitField1, id, providerId2, accountNumber, accountCode, name, nameEn, description, accountType, accountSubtype, normalBalance, parentId, level, path, isHeader, isDetail, currency, openingBalance, openingBalanceDate, currentBalance, bankName, bankAccountNumber, bankAccountName, bankBranch, isTaxable, taxRate, taxAccountId, isReconcilable, lastReconciledAt, lastReconciledBalance, hasBudget, budgetAmount, allowManualEntry, requireCostCenter, requireProject, sortOrder, showInReports, status, isSystem, notes, sourceId, isCloned, metadata)
            }
        }
    }

    /**
     * Writes all 42 elements in index order inside one structure, with nulls passed through the
     * nullable encode calls. It never checks whether a value equals a default, so every element
     * reaches the encoder.
     */
    override fun serialize(encoder: Encoder, value: Account) {
        // encodeStructure opens the structure before the block and closes it afterward, so all
        // element writes must happen inside the block.
        encoder.encodeStructure(descriptor) {
            // Fetched only for slot 41, the metadata serializer.
            val serializers = Account.childSerializers
            // On each line, the element index and serializer must match the descriptor and
            // childSerializers; a mismatch would write a value under another element's name.
            encodeStringElement(descriptor, 0, value.id)
            // A null providerId is handed to the encoder as null rather than skipped, so the
            // element is still written.
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.providerId)
            encodeStringElement(descriptor, 2, value.accountNumber)
            encodeStringElement(descriptor, 3, value.accountCode)
            encodeStringElement(descriptor, 4, value.name)
            encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.nameEn)
            encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.description)
            encodeSerializableElement(descriptor, 7, AccountTypeSerializer, value.accountType)
            encodeSerializableElement(descriptor, 8, AccountSubtypeSerializer, value.accountSubtype)
            encodeSerializableElement(descriptor, 9, NormalBalanceSerializer, value.normalBalance)
            encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.parentId)
            encodeIntElement(descriptor, 11, value.level)
            encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.path)
            encodeBooleanElement(descriptor, 13, value.isHeader)
            encodeBooleanElement(descriptor, 14, value.isDetail)
            encodeStringElement(descriptor, 15, value.currency)
            encodeDoubleElement(descriptor, 16, value.openingBalance)
            encodeNullableSerializableElement(descriptor, 17, LocalDateSerializer, value.openingBalanceDate)
            encodeDoubleElement(descriptor, 18, value.currentBalance)
            encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.bankName)
            encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.bankAccountNumber)
            encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.bankAccountName)
            encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.bankBranch)
            encodeBooleanElement(descriptor, 23, value.isTaxable)
            encodeNullableSerializableElement(descriptor, 24, DoubleSerializer, value.taxRate)
            encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.taxAccountId)
            encodeBooleanElement(descriptor, 26, value.isReconcilable)
            encodeNullableSerializableElement(descriptor, 27, LocalDateTimeSerializer, value.lastReconciledAt)
            encodeNullableSerializableElement(descriptor, 28, DoubleSerializer, value.lastReconciledBalance)
            encodeBooleanElement(descriptor, 29, value.hasBudget)
            encodeNullableSerializableElement(descriptor, 30, DoubleSerializer, value.budgetAmount)
            encodeBooleanElement(descriptor, 31, value.allowManualEntry)
            encodeBooleanElement(descriptor, 32, value.requireCostCenter)
            encodeBooleanElement(descriptor, 33, value.requireProject)
            encodeIntElement(descriptor, 34, value.sortOrder)
            encodeBooleanElement(descriptor, 35, value.showInReports)
            encodeSerializableElement(descriptor, 36, AccountStatusSerializer, value.status)
            encodeBooleanElement(descriptor, 37, value.isSystem)
            encodeNullableSerializableElement(descriptor, 38, StringSerializer, value.notes)
            encodeNullableSerializableElement(descriptor, 39, StringSerializer, value.sourceId)
            encodeBooleanElement(descriptor, 40, value.isCloned)
            // This uses the same unchecked cast as deserialize, so metadata is written with the
            // serializer that reads it back.
            encodeSerializableElement(descriptor, 41, serializers[41] as KSerializer<Map<String, JsonElement?>>, value.metadata)
        }
    }
}
