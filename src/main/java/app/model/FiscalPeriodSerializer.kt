/*
 * Converts FiscalPeriod values to and from any kotlinx.serialization format as a fixed structure
 * of 40 named elements, indexed 0 to 39 in the order the descriptor declares them. The descriptor,
 * childSerializers, deserialize and serialize all rely on that one index order. An element moved
 * or added in one place must therefore take the same index in all four. Decoding accepts elements
 * either in a straight sequence or in any order, records the indices it saw in two Int bit masks,
 * and passes those masks with the values to the FiscalPeriod constructor; encoding writes every
 * element in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.ShopStatus as FiscalPeriodStatus
import app.laundry.SubscriptionPeriod as FiscalPeriodType
import app.laundry.PeriodStatusSerializer
import app.laundry.PeriodTypeSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.InstantSerializer
import app.serialization.LocalDateSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A single shared instance whose only field is the descriptor, so each deserialize or serialize
 * call keeps its working state in locals and calls share nothing else.
 */
object FiscalPeriodSerializer : GeneratedSerializer<FiscalPeriod> {
   /**
    * Declares the element names whose positions become the indices used by every method below.
    * Passing this serializer lets the descriptor look up each element's own descriptor in
    * childSerializers at the same position. The count of 40 has to match the number of addElement
    * calls.
    */
   override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.FiscalPeriod", this, 40).apply {
         // Index 0. Every element is added with isOptional = false, so the descriptor reports none
         // of them as optional to formats that ask.
         addElement("id", isOptional = false)
         // Index 1, the only element among the first four whose serializer accepts null.
         addElement("providerId", isOptional = false)
         addElement("periodCode", isOptional = false)
         addElement("name", isOptional = false)
         // Index 4, paired with PeriodTypeSerializer in childSerializers, deserialize and
         // serialize.
         addElement("periodType", isOptional = false)
         addElement("startDate", isOptional = false)
         addElement("endDate", isOptional = false)
         addElement("fiscalYear", isOptional = false)
         addElement("fiscalQuarter", isOptional = false)
         addElement("fiscalMonth", isOptional = false)
         addElement("parentId", isOptional = false)
         addElement("level", isOptional = false)
         // Index 12, paired with PeriodStatusSerializer in all three places.
         addElement("status", isOptional = false)
         addElement("isCurrent", isOptional = false)
         addElement("openingBalanceSet", isOptional = false)
         addElement("openingBalanceDate", isOptional = false)
         addElement("openingBalanceBy", isOptional = false)
         addElement("closingStartedAt", isOptional = false)
         addElement("closingStartedBy", isOptional = false)
         addElement("closedAt", isOptional = false)
         addElement("closedBy", isOptional = false)
         addElement("lockedAt", isOptional = false)
         addElement("lockedBy", isOptional = false)
         addElement("lockReason", isOptional = false)
         addElement("allowAdjustments", isOptional = false)
         addElement("adjustmentDeadline", isOptional = false)
         addElement("totalDebits", isOptional = false)
         addElement("totalCredits", isOptional = false)
         addElement("journalCount", isOptional = false)
         addElement("totalRevenue", isOptional = false)
         addElement("totalExpenses", isOptional = false)
         // Index 31, the last element tracked in seen0; its bit is the Int sign bit.
         addElement("netIncome", isOptional = false)
         // Index 32, the first element tracked in seen1, at bit 0x1.
         addElement("totalAssets", isOptional = false)
         addElement("totalLiabilities", isOptional = false)
         addElement("totalEquity", isOptional = false)
         addElement("balanceSheetGenerated", isOptional = false)
         addElement("incomeStatementGenerated", isOptional = false)
         addElement("statementsGeneratedAt", isOptional = false)
         addElement("notes", isOptional = false)
         // Index 39, the last element; its serializer comes from FiscalPeriod.childSerializers
         // instead of a builtin.
         addElement("metadata", isOptional = false)
      }

   /**
    * Returns one serializer per descriptor index, in the same order as the addElement calls. The
    * descriptor reads element descriptors from this array, so it must stay 40 long. Each entry's
    * nullability must also agree with the decode and encode calls used for that index.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      val ksSer = FiscalPeriod.childSerializers
      // Shared by every String element; the nullable variants below wrap it for fields that may
      // hold null.
      val stringSerializer = String.serializer()
      val providerIdSerializer = stringSerializer.nullable
      val localDateSerializer = LocalDateSerializer
      val intSerializer = Int.serializer()
      val nullableIntSerializer = intSerializer.nullable
      // fiscalQuarter and fiscalMonth both end up as nullable Int serializers, one reusing
      // nullableIntSerializer and one calling nullable again.
      val fiscalQuarterSerializer = nullableIntSerializer
      val fiscalMonthSerializer = intSerializer.nullable
      val parentIdSerializer = stringSerializer.nullable
      val levelSerializer = intSerializer
      val statusSerializer = PeriodStatusSerializer
      val booleanSerializer = Boolean.serializer()
      val isCurrentSerializer = booleanSerializer
      val openingBalanceSetSerializer = booleanSerializer
      // The Instant elements at indices 15, 17, 19, 21 and 37 all use a nullable
      // InstantSerializer.
      val openingBalanceDateSerializer = InstantSerializer.nullable
      val openingBalanceBySerializer = stringSerializer.nullable
      val closingStartedAtSerializer = InstantSerializer.nullable
      val closingStartedBySerializer = stringSerializer.nullable
      val closedAtSerializer = InstantSerializer.nullable
      val closedBySerializer = stringSerializer.nullable
      val lockedAtSerializer = InstantSerializer.nullable
      val lockedBySerializer = stringSerializer.nullable
      val lockReasonSerializer = stringSerializer.nullable
      val allowAdjustmentsSerializer = booleanSerializer
      // adjustmentDeadline at index 25 is the only nullable LocalDate; startDate and endDate at
      // indices 5 and 6 use the non-null localDateSerializer.
      val adjustmentDeadlineSerializer = localDateSerializer.nullable
      // Double elements sit at indices 26, 27 and 29 to 34, with journalCount at 28 between them
      // as an Int.
      val doubleSerializer = Double.serializer()
      val totalDebitsSerializer = doubleSerializer
      val totalCreditsSerializer = doubleSerializer
      val journalCountSerializer = intSerializer
      val totalRevenueSerializer = doubleSerializer
      val totalExpensesSerializer = doubleSerializer
      val netIncomeSerializer = doubleSerializer
      val totalAssetsSerializer = doubleSerializer
      val totalLiabilitiesSerializer = doubleSerializer
      val totalEquitySerializer = doubleSerializer
      val balanceSheetGeneratedSerializer = booleanSerializer
      val incomeStatementGeneratedSerializer = booleanSerializer
      val statementsGeneratedAtSerializer = InstantSerializer.nullable
      val notesSerializer = stringSerializer.nullable
      // The metadata serializer is whatever FiscalPeriod.childSerializers holds at index 39.
      // deserialize and serialize cast that same entry to KSerializer<Map<String, JsonElement?>>.
      val metadataSerializer = ksSer[39]
      // Array positions are the element indices, eight entries per row, so row n starts at index 8
      // × (n − 1). For example, the third row starts with openingBalanceBySerializer at index 16,
      // and the last row ends with metadataSerializer at 39.
      return arrayOf(
          stringSerializer, providerIdSerializer, stringSerializer, stringSerializer, PeriodTypeSerializer, localDateSerializer, localDateSerializer, intSerializer, 
          fiscalQuarterSerializer, fiscalMonthSerializer, parentIdSerializer, levelSerializer, statusSerializer, isCurrentSerializer, openingBalanceSetSerializer, openingBalanceDateSerializer, 
          openingBalanceBySerializer, closingStartedAtSerializer, closingStartedBySerializer, closedAtSerializer, closedBySerializer, lockedAtSerializer, lockedBySerializer, lockReasonSerializer, 
          allowAdjustmentsSerializer, adjustmentDeadlineSerializer, totalDebitsSerializer, totalCreditsSerializer, journalCountSerializer, totalRevenueSerializer, totalExpensesSerializer, netIncomeSerializer, 
          totalAssetsSerializer, totalLiabilitiesSerializer, totalEquitySerializer, balanceSheetGeneratedSerializer, incomeStatementGeneratedSerializer, statementsGeneratedAtSerializer, notesSerializer, metadataSerializer, 
      )
   }

   /**
    * Reads one FiscalPeriod from an opened structure. Each decoded element assigns its local and
    * sets one bit for its index. The locals and both masks then go to the FiscalPeriod constructor
    * in index order.
    */
   override fun deserialize(decoder: Decoder): FiscalPeriod {
      // Read once so the entry at index 39 can be cast and used in both decoding paths.
      val ksSer = FiscalPeriod.childSerializers
      val dec = decoder.beginStructure(descriptor)
      // Bit masks of decoded elements: seen0 holds indices 0-31, seen1 holds indices 32-39
      var seen0: Int = 0
      // Example: if all 40 elements are read, seen0 ends as -1 (all 32 bits set) and seen1 as
      // 0xFF, or 255. An unordered input lacking only notes leaves seen1 at 0xBF.
      var seen1: Int = 0
      // Nullable locals start as null and primitive ones at 0, 0.0 or false. These starting values
      // reach the constructor unchanged for any element whose bit stays clear.
      var id: String? = null
      var providerId: String? = null
      var periodCode: String? = null
      var name: String? = null
      var periodType: FiscalPeriodType? = null
      var startDate: LocalDate? = null
      var endDate: LocalDate? = null
      var fiscalYear: Int = 0
      var fiscalQuarter: Int? = null
      var fiscalMonth: Int? = null
      var parentId: String? = null
      var level: Int = 0
      var status: FiscalPeriodStatus? = null
      var isCurrent: Boolean = false
      var openingBalanceSet: Boolean = false
      var openingBalanceDate: Instant? = null
      var openingBalanceBy: String? = null
      var closingStartedAt: Instant? = null
      var closingStartedBy: String? = null
      var closedAt: Instant? = null
      var closedBy: String? = null
      var lockedAt: Instant? = null
      var lockedBy: String? = null
      var lockReason: String? = null
      var allowAdjustments: Boolean = false
      var adjustmentDeadline: LocalDate? = null
      var totalDebits: Double = 0.0
      var totalCredits: Double = 0.0
      var journalCount: Int = 0
      var totalRevenue: Double = 0.0
      var totalExpenses: Double = 0.0
      var netIncome: Double = 0.0
      var totalAssets: Double = 0.0
      var totalLiabilities: Double = 0.0
      var totalEquity: Double = 0.0
      var balanceSheetGenerated: Boolean = false
      var incomeStatementGenerated: Boolean = false
      var statementsGeneratedAt: Instant? = null
      var notes: String? = null
      // Typed to match the cast applied to ksSer[39] when metadata is decoded.
      var metadata: Map<String, JsonElement?>? = null
      // The decoder chooses this path. When it returns true, elements are read straight through
      // from 0 to 39 without asking for indices, so every bit gets set and neither mask has gaps.
      if (dec. decodeSequentially()) {
         // In this path the index passed to each call must equal the element's position in the
         // descriptor, because nothing is looked up by name.
         id = dec. decodeStringElement(descriptor, 0)
         seen0 = seen0 or 0x1
         // The current value, still null here, is passed as the previousValue argument that
         // kotlinx.serialization offers decoders for updating an existing value.
         providerId = dec. decodeNullableSerializableElement(descriptor, 1, String.serializer(), providerId)
         seen0 = seen0 or 0x2
         periodCode = dec. decodeStringElement(descriptor, 2)
         seen0 = seen0 or 0x4
         name = dec. decodeStringElement(descriptor, 3)
         seen0 = seen0 or 0x8
         // Stored in a FiscalPeriodType? local, the alias this file gives the imported
         // SubscriptionPeriod type.
         periodType = dec. decodeSerializableElement(descriptor, 4, PeriodTypeSerializer, periodType)
         seen0 = seen0 or 0x10
         startDate = dec. decodeSerializableElement(descriptor, 5, LocalDateSerializer, startDate)
         seen0 = seen0 or 0x20
         endDate = dec. decodeSerializableElement(descriptor, 6, LocalDateSerializer, endDate)
         seen0 = seen0 or 0x40
         fiscalYear = dec. decodeIntElement(descriptor, 7)
         seen0 = seen0 or 0x80
         // decodeNullableSerializableElement handles the null case itself, so a plain
         // Int.serializer() is enough for fiscalQuarter and fiscalMonth.
         fiscalQuarter = dec. decodeNullableSerializableElement(descriptor, 8, Int.serializer(), fiscalQuarter)
         seen0 = seen0 or 0x100
         fiscalMonth = dec. decodeNullableSerializableElement(descriptor, 9, Int.serializer(), fiscalMonth)
         seen0 = seen0 or 0x200
         parentId = dec. decodeNullableSerializableElement(descriptor, 10, String.serializer(), parentId)
         seen0 = seen0 or 0x400
         level = dec. decodeIntElement(descriptor, 11)
         seen0 = seen0 or 0x800
         status = dec. decodeSerializableElement(descriptor, 12, PeriodStatusSerializer, status)
         seen0 = seen0 or 0x1000
         isCurrent = dec. decodeBooleanElement(descriptor, 13)
         seen0 = seen0 or 0x2000
         openingBalanceSet = dec. decodeBooleanElement(descriptor, 14)
         seen0 = seen0 or 0x4000
         openingBalanceDate = dec. decodeNullableSerializableElement(descriptor, 15, InstantSerializer, openingBalanceDate)
         seen0 = seen0 or 0x8000
         openingBalanceBy = dec. decodeNullableSerializableElement(descriptor, 16, String.serializer(), openingBalanceBy)
         seen0 = seen0 or 0x10000
         closingStartedAt = dec. decodeNullableSerializableElement(descriptor, 17, InstantSerializer, closingStartedAt)
         seen0 = seen0 or 0x20000
         closingStartedBy = dec. decodeNullableSerializableElement(descriptor, 18, String.serializer(), closingStartedBy)
         seen0 = seen0 or 0x40000
         closedAt = dec. decodeNullableSerializableElement(descriptor, 19, InstantSerializer, closedAt)
         seen0 = seen0 or 0x80000
         closedBy = dec. decodeNullableSerializableElement(descriptor, 20, String.serializer(), closedBy)
         seen0 = seen0 or 0x100000
         lockedAt = dec. decodeNullableSerializableElement(descriptor, 21, InstantSerializer, lockedAt)
         seen0 = seen0 or 0x200000
         lockedBy = dec. decodeNullableSerializableElement(descriptor, 22, String.serializer(), lockedBy)
         seen0 = seen0 or 0x400000
         lockReason = dec. decodeNullableSerializableElement(descriptor, 23, String.serializer(), lockReason)
         seen0 = seen0 or 0x800000
         allowAdjustments = dec. decodeBooleanElement(descriptor, 24)
         seen0 = seen0 or 0x1000000
         adjustmentDeadline = dec. decodeNullableSerializableElement(descriptor, 25, LocalDateSerializer, adjustmentDeadline)
         seen0 = seen0 or 0x2000000
         totalDebits = dec. decodeDoubleElement(descriptor, 26)
         seen0 = seen0 or 0x4000000
         totalCredits = dec. decodeDoubleElement(descriptor, 27)
         seen0 = seen0 or 0x8000000
         // journalCount is an Int among Double elements. Changing its type means changing this
         // call, the unordered branch, the childSerializers entry and the serialize call together.
         journalCount = dec. decodeIntElement(descriptor, 28)
         seen0 = seen0 or 0x10000000
         totalRevenue = dec. decodeDoubleElement(descriptor, 29)
         seen0 = seen0 or 0x20000000
         totalExpenses = dec. decodeDoubleElement(descriptor, 30)
         seen0 = seen0 or 0x40000000
         netIncome = dec. decodeDoubleElement(descriptor, 31)
         // The literal 0x80000000 is a Long in Kotlin because it exceeds Int.MAX_VALUE. toInt()
         // turns it into the Int sign bit, -2147483648, so seen0 is negative once netIncome is
         // read.
         seen0 = seen0 or 0x80000000.toInt()
         totalAssets = dec. decodeDoubleElement(descriptor, 32)
         // The second mask starts over at bit 0x1. The bit is 1 shl (index − 32), so index 39 maps
         // to 0x80.
         seen1 = seen1 or 0x1
         totalLiabilities = dec. decodeDoubleElement(descriptor, 33)
         seen1 = seen1 or 0x2
         totalEquity = dec. decodeDoubleElement(descriptor, 34)
         seen1 = seen1 or 0x4
         balanceSheetGenerated = dec. decodeBooleanElement(descriptor, 35)
         seen1 = seen1 or 0x8
         incomeStatementGenerated = dec. decodeBooleanElement(descriptor, 36)
         seen1 = seen1 or 0x10
         statementsGeneratedAt = dec. decodeNullableSerializableElement(descriptor, 37, InstantSerializer, statementsGeneratedAt)
         seen1 = seen1 or 0x20
         notes = dec. decodeNullableSerializableElement(descriptor, 38, String.serializer(), notes)
         seen1 = seen1 or 0x40
         // The cast entry from FiscalPeriod.childSerializers decodes a map from String to nullable
         // JsonElement, read through the non-null element call.
         metadata = dec. decodeSerializableElement(descriptor, 39, ksSer[39] as KSerializer<Map<String, JsonElement?>>, metadata)
         seen1 = seen1 or 0x80
      }
       else  {
         // Repeats until the decoder reports the end of the structure; each pass handles one
         // element at whatever position the input lists it.
         while(true) {
            // Returns the next element's index in the descriptor, or -1
            // (CompositeDecoder.DECODE_DONE) when no elements remain.
            val index = dec. decodeElementIndex(descriptor)
             // A repeated element runs its branch again: the local takes the newer value, with the
             // older one passed as previousValue, and setting the same bit again leaves the mask
             // unchanged. Elements never listed keep their starting values and clear bits. Any
             // index other than -1 and 0 to 39 ends decoding with UnknownFieldException.
             when (index) {
               0 -> {
                  // Non-null String read for index 0; nullable elements such as providerId go
                  // through decodeNullableSerializableElement instead.
                  id = dec. decodeStringElement(descriptor, 0)
                  seen0 = seen0 or 0x1
               }
               1 -> {
                  providerId = dec. decodeNullableSerializableElement(descriptor, 1, String.serializer(), providerId)
                  seen0 = seen0 or 0x2
               }
               2 -> {
                  periodCode = dec. decodeStringElement(descriptor, 2)
                  seen0 = seen0 or 0x4
               }
               3 -> {
                  name = dec. decodeStringElement(descriptor, 3)
                  seen0 = seen0 or 0x8
               }
               4 -> {
                  periodType = dec. decodeSerializableElement(descriptor, 4, PeriodTypeSerializer, periodType)
                  seen0 = seen0 or 0x10
               }
               5 -> {
                  startDate = dec. decodeSerializableElement(descriptor, 5, LocalDateSerializer, startDate)
                  seen0 = seen0 or 0x20
               }
               6 -> {
                  endDate = dec. decodeSerializableElement(descriptor, 6, LocalDateSerializer, endDate)
                  seen0 = seen0 or 0x40
               }
               7 -> {
                  fiscalYear = dec. decodeIntElement(descriptor, 7)
                  seen0 = seen0 or 0x80
               }
               8 -> {
                  fiscalQuarter = dec. decodeNullableSerializableElement(descriptor, 8, Int.serializer(), fiscalQuarter)
                  seen0 = seen0 or 0x100
               }
               9 -> {
                  fiscalMonth = dec. decodeNullableSerializableElement(descriptor, 9, Int.serializer(), fiscalMonth)
                  seen0 = seen0 or 0x200
               }
               10 -> {
                  parentId = dec. decodeNullableSerializableElement(descriptor, 10, String.serializer(), parentId)
                  seen0 = seen0 or 0x400
               }
               11 -> {
                  // level and fiscalYear are non-null Ints. If absent from unordered input they
                  // stay 0, with bits 0x800 and 0x80 clear.
                  level = dec. decodeIntElement(descriptor, 11)
                  seen0 = seen0 or 0x800
               }
               12 -> {
                  status = dec. decodeSerializableElement(descriptor, 12, PeriodStatusSerializer, status)
                  seen0 = seen0 or 0x1000
               }
               13 -> {
                  isCurrent = dec. decodeBooleanElement(descriptor, 13)
                  seen0 = seen0 or 0x2000
               }
               14 -> {
                  openingBalanceSet = dec. decodeBooleanElement(descriptor, 14)
                  seen0 = seen0 or 0x4000
               }
               15 -> {
                  openingBalanceDate = dec. decodeNullableSerializableElement(descriptor, 15, InstantSerializer, openingBalanceDate)
                  seen0 = seen0 or 0x8000
               }
               16 -> {
                  openingBalanceBy = dec. decodeNullableSerializableElement(descriptor, 16, String.serializer(), openingBalanceBy)
                  seen0 = seen0 or 0x10000
               }
               17 -> {
                  closingStartedAt = dec. decodeNullableSerializableElement(descriptor, 17, InstantSerializer, closingStartedAt)
                  seen0 = seen0 or 0x20000
               }
               18 -> {
                  closingStartedBy = dec. decodeNullableSerializableElement(descriptor, 18, String.serializer(), closingStartedBy)
                  seen0 = seen0 or 0x40000
               }
               19 -> {
                  closedAt = dec. decodeNullableSerializableElement(descriptor, 19, InstantSerializer, closedAt)
                  seen0 = seen0 or 0x80000
               }
               20 -> {
                  closedBy = dec. decodeNullableSerializableElement(descriptor, 20, String.serializer(), closedBy)
                  seen0 = seen0 or 0x100000
               }
               21 -> {
                  lockedAt = dec. decodeNullableSerializableElement(descriptor, 21, InstantSerializer, lockedAt)
                  seen0 = seen0 or 0x200000
               }
               22 -> {
                  lockedBy = dec. decodeNullableSerializableElement(descriptor, 22, String.serializer(), lockedBy)
                  seen0 = seen0 or 0x400000
               }
               23 -> {
                  lockReason = dec. decodeNullableSerializableElement(descriptor, 23, String.serializer(), lockReason)
                  seen0 = seen0 or 0x800000
               }
               24 -> {
                  allowAdjustments = dec. decodeBooleanElement(descriptor, 24)
                  seen0 = seen0 or 0x1000000
               }
               25 -> {
                  adjustmentDeadline = dec. decodeNullableSerializableElement(descriptor, 25, LocalDateSerializer, adjustmentDeadline)
                  seen0 = seen0 or 0x2000000
               }
               26 -> {
                  totalDebits = dec. decodeDoubleElement(descriptor, 26)
                  seen0 = seen0 or 0x4000000
               }
               27 -> {
                  totalCredits = dec. decodeDoubleElement(descriptor, 27)
                  seen0 = seen0 or 0x8000000
               }
               28 -> {
                  journalCount = dec. decodeIntElement(descriptor, 28)
                  seen0 = seen0 or 0x10000000
               }
               29 -> {
                  totalRevenue = dec. decodeDoubleElement(descriptor, 29)
                  seen0 = seen0 or 0x20000000
               }
               30 -> {
                  totalExpenses = dec. decodeDoubleElement(descriptor, 30)
                  seen0 = seen0 or 0x40000000
               }
               31 -> {
                  netIncome = dec. decodeDoubleElement(descriptor, 31)
                  // Both branches must set the same bit for each index, or the constructor would
                  // receive different masks for the same input.
                  seen0 = seen0 or 0x80000000.toInt()
               }
               32 -> {
                  // Index 32 maps to bit 0x1 of seen1 here as well.
                  totalAssets = dec. decodeDoubleElement(descriptor, 32)
                  seen1 = seen1 or 0x1
               }
               33 -> {
                  totalLiabilities = dec. decodeDoubleElement(descriptor, 33)
                  seen1 = seen1 or 0x2
               }
               34 -> {
                  totalEquity = dec. decodeDoubleElement(descriptor, 34)
                  seen1 = seen1 or 0x4
               }
               35 -> {
                  balanceSheetGenerated = dec. decodeBooleanElement(descriptor, 35)
                  seen1 = seen1 or 0x8
               }
               36 -> {
                  incomeStatementGenerated = dec. decodeBooleanElement(descriptor, 36)
                  seen1 = seen1 or 0x10
               }
               37 -> {
                  statementsGeneratedAt = dec. decodeNullableSerializableElement(descriptor, 37, InstantSerializer, statementsGeneratedAt)
                  seen1 = seen1 or 0x20
               }
               38 -> {
                  notes = dec. decodeNullableSerializableElement(descriptor, 38, String.serializer(), notes)
                  seen1 = seen1 or 0x40
               }
               39 -> {
                  metadata = dec. decodeSerializableElement(descriptor, 39, ksSer[39] as KSerializer<Map<String, JsonElement?>>, metadata)
                  seen1 = seen1 or 0x80
               }
               -1 -> break
               else -> throw UnknownFieldException(index)
            }
         }
      }
      // Pairs with beginStructure and runs after either branch. An exception thrown earlier, such
      // as UnknownFieldException, leaves before reaching it.
      dec. endStructure(descriptor)
      // Arguments are the two masks followed by the 40 values in index order. Swapping two values
      // of the same type, such as the Double totals, would still compile but fill the wrong
      // fields.
      return FiscalPeriod(seen0, seen1, id, providerId, periodCode, name, periodType, startDate, endDate, fiscalYear, fiscalQuarter, fiscalMonth, parentId, level, status, isCurrent, openingBalanceSet, openingBalanceDate, openingBalanceBy, closingStartedAt, closingStartedBy, closedAt, closedBy, lockedAt, lockedBy, lockReason, allowAdjustments, adjustmentDeadline, totalDebits, totalCredits, journalCount, totalRevenue, totalExpenses, netIncome, totalAssets, totalLiabilities, totalEquity, balanceSheetGenerated, incomeStatementGenerated, statementsGeneratedAt, notes, metadata)
   }

   /**
    * Writes every element from 0 to 39 between beginStructure and endStructure, with no check for
    * default values. The indices and per-element serializers mirror deserialize.
    */
   override fun serialize(encoder: Encoder, `value`: FiscalPeriod) {
      // Read once for the metadata serializer used at index 39.
      val ksSer = FiscalPeriod.childSerializers
      val comp = encoder.beginStructure(descriptor)
      comp. encodeStringElement(descriptor, 0, value.id)
      // Nullable elements go through encodeNullableSerializableElement, so a null providerId
      // reaches the encoder as null; how it appears in the output depends on the format.
      comp. encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.providerId)
      comp. encodeStringElement(descriptor, 2, value.periodCode)
      comp. encodeStringElement(descriptor, 3, value.name)
      // periodType, status, startDate and endDate are written with the non-null call, matching
      // their non-null entries in childSerializers.
      comp. encodeSerializableElement(descriptor, 4, PeriodTypeSerializer, value.periodType)
      comp. encodeSerializableElement(descriptor, 5, LocalDateSerializer, value.startDate)
      comp. encodeSerializableElement(descriptor, 6, LocalDateSerializer, value.endDate)
      comp. encodeIntElement(descriptor, 7, value.fiscalYear)
      comp. encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.fiscalQuarter)
      comp. encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.fiscalMonth)
      comp. encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.parentId)
      comp. encodeIntElement(descriptor, 11, value.level)
      comp. encodeSerializableElement(descriptor, 12, PeriodStatusSerializer, value.status)
      comp. encodeBooleanElement(descriptor, 13, value.isCurrent)
      comp. encodeBooleanElement(descriptor, 14, value.openingBalanceSet)
      comp. encodeNullableSerializableElement(descriptor, 15, InstantSerializer, value.openingBalanceDate)
      comp. encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.openingBalanceBy)
      comp. encodeNullableSerializableElement(descriptor, 17, InstantSerializer, value.closingStartedAt)
      comp. encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.closingStartedBy)
      comp. encodeNullableSerializableElement(descriptor, 19, InstantSerializer, value.closedAt)
      comp. encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.closedBy)
      comp. encodeNullableSerializableElement(descriptor, 21, InstantSerializer, value.lockedAt)
      comp. encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.lockedBy)
      comp. encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.lockReason)
      comp. encodeBooleanElement(descriptor, 24, value.allowAdjustments)
      comp. encodeNullableSerializableElement(descriptor, 25, LocalDateSerializer, value.adjustmentDeadline)
      // Totals are written as stored; nothing here checks that debits equal credits or that
      // netIncome equals totalRevenue minus totalExpenses.
      comp. encodeDoubleElement(descriptor, 26, value.totalDebits)
      comp. encodeDoubleElement(descriptor, 27, value.totalCredits)
      comp. encodeIntElement(descriptor, 28, value.journalCount)
      comp. encodeDoubleElement(descriptor, 29, value.totalRevenue)
      comp. encodeDoubleElement(descriptor, 30, value.totalExpenses)
      comp. encodeDoubleElement(descriptor, 31, value.netIncome)
      comp. encodeDoubleElement(descriptor, 32, value.totalAssets)
      comp. encodeDoubleElement(descriptor, 33, value.totalLiabilities)
      comp. encodeDoubleElement(descriptor, 34, value.totalEquity)
      comp. encodeBooleanElement(descriptor, 35, value.balanceSheetGenerated)
      comp. encodeBooleanElement(descriptor, 36, value.incomeStatementGenerated)
      comp. encodeNullableSerializableElement(descriptor, 37, InstantSerializer, value.statementsGeneratedAt)
      comp. encodeNullableSerializableElement(descriptor, 38, String.serializer(), value.notes)
      // Uses the same cast entry at index 39 that deserialize uses, so both directions share one
      // map serializer.
      comp. encodeSerializableElement(descriptor, 39, ksSer[39] as KSerializer<Map<String, JsonElement?>>, value.metadata)
      // Closes the structure opened at the start; every encode call above must fall between
      // beginStructure and this call.
      comp. endStructure(descriptor)
   }
}
