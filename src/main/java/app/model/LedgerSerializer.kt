/*
 * Converts Ledger values to and from kotlinx.serialization formats as one structure of 41 named
 * elements, indexed 0 to 40. The descriptor fixes each element's name and index, childSerializers
 * lists a serializer per element in that same order, and deserialize and serialize read and write
 * elements by those same indices, so all four must change together. Decoding either reads every
 * element in declared order when the format allows it, or loops over whatever indices the format
 * reports and records which arrived in two bit masks, which are passed to Ledger's constructor
 * with the values. Metadata, index 40, is the only element whose serializer is taken from Ledger's
 * own child serializer array instead of being named here. The Suppress annotation lets this file
 * use kotlinx.serialization members that are not normally visible outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.AccountType
import app.laundry.AccountTypeSerializer
import app.laundry.LedgerEntryType2
import app.laundry.NormalBalanceSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are internal kotlinx.serialization API,
 * and the nullable builtins used here sit behind the experimental marker, so both opt-ins are
 * needed for this object to compile.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LedgerSerializer : GeneratedSerializer<Ledger> {
	/**
	 * The last argument, 41, is the element count and must equal the number of addElement calls
	 * below. Passing this lets the descriptor obtain element descriptors from childSerializers, so
	 * the two lists must agree position by position.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Ledger", this, 41).apply {
		// Call order assigns the index: id is 0 and metadata is 40. Inserting a name here shifts
		// every later index and breaks the numbered reads and writes below. The false flag marks
		// the element as not optional.
		addElement("id", false)
		addElement("providerId", false)
		addElement("accountId", false)
		addElement("accountNumber", false)
		addElement("accountName", false)
		addElement("accountType", false)
		addElement("normalBalance", false)
		addElement("journalId", false)
		addElement("journalNumber", false)
		addElement("journalLineId", false)
		addElement("transactionDate", false)
		addElement("postingDate", false)
		addElement("fiscalPeriodId", false)
		addElement("fiscalYear", false)
		addElement("fiscalMonth", false)
		addElement("description", false)
		addElement("reference", false)
		addElement("currency", false)
		addElement("debitAmount", false)
		addElement("creditAmount", false)
		addElement("balanceBefore", false)
		addElement("balanceAfter", false)
		addElement("balanceChange", false)
		addElement("sequenceNumber", false)
		addElement("outletId", false)
		addElement("costCenter", false)
		addElement("project", false)
		addElement("department", false)
		addElement("sourceType", false)
		addElement("sourceId", false)
		addElement("sourceReference", false)
		// isReconciled is index 31, the last element tracked by the first bit mask; elements from
		// reconciliationId onward are tracked in the second mask.
		addElement("isReconciled", false)
		addElement("reconciliationId", false)
		addElement("reconciledAt", false)
		addElement("isOpeningBalance", false)
		addElement("isClosingEntry", false)
		addElement("isAdjustment", false)
		addElement("isReversed", false)
		addElement("reversedById", false)
		addElement("reversesId", false)
		// metadata is the 41st element, index 40, matching the count given to the descriptor.
		addElement("metadata", false)
	}

	/**
	 * Position i of the returned array must be the serializer used for element i in deserialize
	 * and serialize. Nullable elements such as providerId at position 1 use the nullable wrapper,
	 * so their descriptors report nullability.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		// Only position 40 of Ledger's array is used; every other serializer is named directly in
		// the list.
		val childSerializers = Ledger.`$childSerializers`
		val serializers = arrayOf<KSerializer<*>>(
				String.serializer(),
				String.serializer().nullable,
				String.serializer(),
				String.serializer(),
				String.serializer(),
				AccountTypeSerializer,
				NormalBalanceSerializer,
				String.serializer(),
				String.serializer(),
				String.serializer(),
				LocalDateSerializer,
				LocalDateSerializer,
				String.serializer().nullable,
				Int.serializer(),
				Int.serializer(),
				String.serializer(),
				String.serializer().nullable,
				String.serializer(),
				Double.serializer(),
				Double.serializer(),
				Double.serializer(),
				Double.serializer(),
				Double.serializer(),
				Int.serializer(),
				String.serializer().nullable,
				String.serializer().nullable,
				String.serializer().nullable,
				String.serializer().nullable,
				String.serializer().nullable,
				String.serializer().nullable,
				String.serializer().nullable,
				Boolean.serializer(),
				String.serializer().nullable,
				LocalDateTimeSerializer.nullable,
				Boolean.serializer(),
				Boolean.serializer(),
				Boolean.serializer(),
				Boolean.serializer(),
				String.serializer().nullable,
				String.serializer().nullable,
				childSerializers[40])
		// A new array is built on each call, with 41 entries.
		return serializers
	}

	override fun deserialize(decoder: Decoder): Ledger {
		val desc: SerialDescriptor = descriptor
		// Opens the element scope; endStructure after both decoding paths closes it, and every
		// element read in between must use this same descriptor.
		val composite: CompositeDecoder = decoder.beginStructure(desc)
		val childSerializers = Ledger.`$childSerializers`
		// True only when the format guarantees that every element appears once in declared order;
		// the CompositeDecoder default is false, which sends decoding to the index loop.
		val sequential = composite.decodeSequentially()
		// Bit masks of the elements read: seen0 for elements 0-31, seen1 for elements 32-40.
		var seen1: Int
		var seen0: Int
		// Reference-typed locals are nullable only so the loop path can start from null before an
		// element is seen; primitive locals start from zero or false instead.
		var id: String?
		var providerId: String?
		var accountId: String?
		var accountNumber: String?
		var accountName: String?
		var accountType: AccountType?
		var normalBalance: LedgerEntryType2?
		var journalId: String?
		var journalNumber: String?
		var journalLineId: String?
		var transactionDate: LocalDate?
		var postingDate: LocalDate?
		var fiscalPeriodId: String?
		var fiscalYear: Int
		var fiscalMonth: Int
		var description: String?
		var reference: String?
		var currency: String?
		var debitAmount: Double
		var creditAmount: Double
		var balanceBefore: Double
		var balanceAfter: Double
		var balanceChange: Double
		var sequenceNumber: Int
		var outletId: String?
		var costCenter: String?
		var project: String?
		var department: String?
		var sourceType: String?
		var sourceId: String?
		var sourceReference: String?
		var isReconciled: Boolean
		var reconciliationId: String?
		var reconciledAt: Instant?
		var isOpeningBalance: Boolean
		var isClosingEntry: Boolean
		var isAdjustment: Boolean
		var isReversed: Boolean
		var reversedById: String?
		var reversesId: String?
		var metadata: Map<*, *>?
		if (sequential) {
			// With every element read, both masks are set to all ones: 511 is 2^9 − 1, the nine
			// bits for elements 32 to 40, and -1 sets all 32 bits of seen0 for elements 0 to 31.
			seen1 = 511
			seen0 = -1
			id = composite.decodeStringElement(desc, 0)
			// The previous value is null because this path reads each element exactly once.
			providerId = composite.decodeNullableSerializableElement(desc, 1,
					String.serializer(), null)
			accountId = composite.decodeStringElement(desc, 2)
			accountNumber = composite.decodeStringElement(desc, 3)
			accountName = composite.decodeStringElement(desc, 4)
			// Enum-like and date elements are read through their own serializers, in the same
			// positions childSerializers lists them.
			accountType = composite.decodeSerializableElement(desc, 5,
					AccountTypeSerializer, null)
			normalBalance = composite.decodeSerializableElement(desc, 6,
					NormalBalanceSerializer, null)
			journalId = composite.decodeStringElement(desc, 7)
			journalNumber = composite.decodeStringElement(desc, 8)
			journalLineId = composite.decodeStringElement(desc, 9)
			transactionDate = composite.decodeSerializableElement(desc, 10,
					LocalDateSerializer, null)
			postingDate = composite.decodeSerializableElement(desc, 11,
					LocalDateSerializer, null)
			fiscalPeriodId = composite.decodeNullableSerializableElement(desc, 12,
					String.serializer(), null)
			fiscalYear = composite.decodeIntElement(desc, 13)
			fiscalMonth = composite.decodeIntElement(desc, 14)
			description = composite.decodeStringElement(desc, 15)
			reference = composite.decodeNullableSerializableElement(desc, 16,
					String.serializer(), null)
			currency = composite.decodeStringElement(desc, 17)
			debitAmount = composite.decodeDoubleElement(desc, 18)
			creditAmount = composite.decodeDoubleElement(desc, 19)
			balanceBefore = composite.decodeDoubleElement(desc, 20)
			balanceAfter = composite.decodeDoubleElement(desc, 21)
			balanceChange = composite.decodeDoubleElement(desc, 22)
			sequenceNumber = composite.decodeIntElement(desc, 23)
			outletId = composite.decodeNullableSerializableElement(desc, 24,
					String.serializer(), null)
			costCenter = composite.decodeNullableSerializableElement(desc, 25,
					String.serializer(), null)
			project = composite.decodeNullableSerializableElement(desc, 26,
					String.serializer(), null)
			department = composite.decodeNullableSerializableElement(desc, 27,
					String.serializer(), null)
			sourceType = composite.decodeNullableSerializableElement(desc, 28,
					String.serializer(), null)
			sourceId = composite.decodeNullableSerializableElement(desc, 29,
					String.serializer(), null)
			sourceReference = composite.decodeNullableSerializableElement(desc, 30,
					String.serializer(), null)
			isReconciled = composite.decodeBooleanElement(desc, 31)
			reconciliationId = composite.decodeNullableSerializableElement(desc, 32,
					String.serializer(), null)
			reconciledAt = composite.decodeNullableSerializableElement(desc, 33,
					LocalDateTimeSerializer, null)
			isOpeningBalance = composite.decodeBooleanElement(desc, 34)
			isClosingEntry = composite.decodeBooleanElement(desc, 35)
			isAdjustment = composite.decodeBooleanElement(desc, 36)
			isReversed = composite.decodeBooleanElement(desc, 37)
			reversedById = composite.decodeNullableSerializableElement(desc, 38,
					String.serializer(), null)
			reversesId = composite.decodeNullableSerializableElement(desc, 39,
					String.serializer(), null)
			// The unchecked cast makes the element from Ledger's array usable as a typed
			// serializer; the same array position is used in childSerializers and serialize.
			metadata = composite.decodeSerializableElement(desc, 40, (childSerializers[40] as KSerializer<Map<*, *>>), null)
		} else {
			// The format reports indices in input order, which may differ from declared order, and
			// may leave elements out.
			var decoding = true
			seen1 = 0
			seen0 = 0
			// Placeholders stand for elements that never arrive; the masks, not these values,
			// record what was actually read.
			id = null
			providerId = null
			accountId = null
			accountNumber = null
			accountName = null
			accountType = null
			normalBalance = null
			journalId = null
			journalNumber = null
			journalLineId = null
			transactionDate = null
			postingDate = null
			fiscalPeriodId = null
			// Primitive elements cannot hold null, so zero is the placeholder; a clear bit in
			// seen0 is what tells an absent fiscalYear apart from a real 0.
			fiscalYear = 0
			fiscalMonth = 0
			description = null
			reference = null
			currency = null
			debitAmount = 0.0
			creditAmount = 0.0
			balanceBefore = 0.0
			balanceAfter = 0.0
			balanceChange = 0.0
			sequenceNumber = 0
			outletId = null
			costCenter = null
			project = null
			department = null
			sourceType = null
			sourceId = null
			sourceReference = null
			isReconciled = false
			reconciliationId = null
			reconciledAt = null
			isOpeningBalance = false
			isClosingEntry = false
			isAdjustment = false
			isReversed = false
			reversedById = null
			reversesId = null
			metadata = null
			while (decoding) {
				// Returns the index of the next element in the input, or -1 when the structure
				// ends. Any other value, such as an unknown name the format does not skip itself,
				// reaches the else branch and throws UnknownFieldException.
				val index = composite.decodeElementIndex(desc)
				when (index) {
					-1 -> run {
						// Ends the loop; elements never seen keep their placeholders and their
						// bits stay clear.
						decoding = false
					}
					0 -> run {
						id = composite.decodeStringElement(desc, 0)
						// Element i of 0 to 31 sets bit 1 shl i in seen0, so index 0 sets 1.
						seen0 = seen0 or 1
					}
					1 -> run {
						// The current value is passed as the previous one, so a serializer that
						// merges can build on it; if the name appears twice, the later read is
						// kept and ORing the same bit again changes nothing.
						providerId = composite.decodeNullableSerializableElement(desc, 1,
								String.serializer(), providerId)
						seen0 = seen0 or 2
					}
					2 -> run {
						accountId = composite.decodeStringElement(desc, 2)
						seen0 = seen0 or 4
					}
					3 -> run {
						accountNumber = composite.decodeStringElement(desc, 3)
						seen0 = seen0 or 8
					}
					4 -> run {
						accountName = composite.decodeStringElement(desc, 4)
						seen0 = seen0 or 16
					}
					5 -> run {
						accountType = composite.decodeSerializableElement(desc, 5,
								AccountTypeSerializer, accountType)
						seen0 = seen0 or 32
					}
					6 -> run {
						normalBalance = composite.decodeSerializableElement(desc, 6,
								NormalBalanceSerializer, normalBalance)
						seen0 = seen0 or 64
					}
					7 -> run {
						journalId = composite.decodeStringElement(desc, 7)
						seen0 = seen0 or 128
					}
					8 -> run {
						journalNumber = composite.decodeStringElement(desc, 8)
						seen0 = seen0 or 256
					}
					9 -> run {
						journalLineId = composite.decodeStringElement(desc, 9)
						seen0 = seen0 or 512
					}
					10 -> run {
						transactionDate = composite.decodeSerializableElement(desc, 10,
								LocalDateSerializer, transactionDate)
						// Example: index 10 sets 1 shl 10 = 1024.
						seen0 = seen0 or 1024
					}
					11 -> run {
						postingDate = composite.decodeSerializableElement(desc, 11,
								LocalDateSerializer, postingDate)
						seen0 = seen0 or 2048
					}
					12 -> run {
						fiscalPeriodId = composite.decodeNullableSerializableElement(desc, 12,
								String.serializer(), fiscalPeriodId)
						seen0 = seen0 or 4096
					}
					13 -> run {
						fiscalYear = composite.decodeIntElement(desc, 13)
						seen0 = seen0 or 8192
					}
					14 -> run {
						fiscalMonth = composite.decodeIntElement(desc, 14)
						seen0 = seen0 or 16384
					}
					15 -> run {
						description = composite.decodeStringElement(desc, 15)
						seen0 = seen0 or 32768
					}
					16 -> run {
						reference = composite.decodeNullableSerializableElement(desc, 16,
								String.serializer(), reference)
						seen0 = seen0 or 65536
					}
					17 -> run {
						currency = composite.decodeStringElement(desc, 17)
						seen0 = seen0 or 131072
					}
					18 -> run {
						debitAmount = composite.decodeDoubleElement(desc, 18)
						seen0 = seen0 or 262144
					}
					19 -> run {
						creditAmount = composite.decodeDoubleElement(desc, 19)
						seen0 = seen0 or 524288
					}
					20 -> run {
						balanceBefore = composite.decodeDoubleElement(desc, 20)
						seen0 = seen0 or 1048576
					}
					21 -> run {
						balanceAfter = composite.decodeDoubleElement(desc, 21)
						seen0 = seen0 or 2097152
					}
					22 -> run {
						balanceChange = composite.decodeDoubleElement(desc, 22)
						seen0 = seen0 or 4194304
					}
					23 -> run {
						sequenceNumber = composite.decodeIntElement(desc, 23)
						seen0 = seen0 or 8388608
					}
					24 -> run {
						outletId = composite.decodeNullableSerializableElement(desc, 24,
								String.serializer(), outletId)
						seen0 = seen0 or 16777216
					}
					25 -> run {
						costCenter = composite.decodeNullableSerializableElement(desc, 25,
								String.serializer(), costCenter)
						seen0 = seen0 or 33554432
					}
					26 -> run {
						project = composite.decodeNullableSerializableElement(desc, 26,
								String.serializer(), project)
						seen0 = seen0 or 67108864
					}
					27 -> run {
						department = composite.decodeNullableSerializableElement(desc, 27,
								String.serializer(), department)
						seen0 = seen0 or 134217728
					}
					28 -> run {
						sourceType = composite.decodeNullableSerializableElement(desc, 28,
								String.serializer(), sourceType)
						seen0 = seen0 or 268435456
					}
					29 -> run {
						sourceId = composite.decodeNullableSerializableElement(desc, 29,
								String.serializer(), sourceId)
						seen0 = seen0 or 536870912
					}
					30 -> run {
						sourceReference = composite.decodeNullableSerializableElement(desc, 30,
								String.serializer(), sourceReference)
						seen0 = seen0 or 1073741824
					}
					31 -> run {
						isReconciled = composite.decodeBooleanElement(desc, 31)
						// Int.MIN_VALUE is 1 shl 31, the sign bit, so a mask with all 32 elements
						// present equals -1, the same value the sequential path sets.
						seen0 = seen0 or Int.MIN_VALUE
					}
					32 -> run {
						reconciliationId = composite.decodeNullableSerializableElement(desc, 32,
								String.serializer(), reconciliationId)
						// Elements 32 to 40 set bit 1 shl (index − 32) in seen1, so index 32 sets
						// 1.
						seen1 = seen1 or 1
					}
					33 -> run {
						reconciledAt = composite.decodeNullableSerializableElement(desc, 33,
								LocalDateTimeSerializer, reconciledAt)
						seen1 = seen1 or 2
					}
					34 -> run {
						isOpeningBalance = composite.decodeBooleanElement(desc, 34)
						seen1 = seen1 or 4
					}
					35 -> run {
						isClosingEntry = composite.decodeBooleanElement(desc, 35)
						seen1 = seen1 or 8
					}
					36 -> run {
						isAdjustment = composite.decodeBooleanElement(desc, 36)
						seen1 = seen1 or 16
					}
					37 -> run {
						isReversed = composite.decodeBooleanElement(desc, 37)
						seen1 = seen1 or 32
					}
					38 -> run {
						reversedById = composite.decodeNullableSerializableElement(desc, 38,
								String.serializer(), reversedById)
						seen1 = seen1 or 64
					}
					39 -> run {
						reversesId = composite.decodeNullableSerializableElement(desc, 39,
								String.serializer(), reversesId)
						seen1 = seen1 or 128
					}
					40 -> run {
						metadata = composite.decodeSerializableElement(desc, 40, (childSerializers[40] as KSerializer<Map<*, *>>), metadata)
						// Index 40 sets 1 shl 8 = 256; with all nine bits set seen1 reaches 511,
						// matching the sequential path.
						seen1 = seen1 or 256
					}
					else -> throw UnknownFieldException(index)
				}
			}
		}
		// Must run on both paths before returning, so the decoder can finish the structure and
		// consume its end.
		composite.endStructure(desc)
		// The constructor takes the two masks first and then the 41 values in index order;
		// reordering these arguments would place values in the wrong properties.
		return Ledger(seen0, seen1, id, providerId, accountId, accountNumber, accountName,
				accountType, normalBalance, journalId, journalNumber, journalLineId,
				transactionDate, postingDate, fiscalPeriodId, fiscalYear, fiscalMonth, description,
				reference, currency, debitAmount, creditAmount, balanceBefore, balanceAfter,
				balanceChange, sequenceNumber, outletId, costCenter, project, department, sourceType,
				sourceId, sourceReference, isReconciled, reconciliationId, reconciledAt,
				isOpeningBalance, isClosingEntry, isAdjustment, isReversed, reversedById,
				reversesId, metadata)
	}

	/**
	 * Writes all 41 elements unconditionally, in index order, so deserialize's sequential path can
	 * read them back in the same order.
	 */
	override fun serialize(encoder: Encoder, `value`: Ledger) {
		val desc: SerialDescriptor = descriptor
		val composite: CompositeEncoder = encoder.beginStructure(desc)
		// Fetched only for metadata, index 40.
		val childSerializers = Ledger.`$childSerializers`
		// One String serializer is reused for every nullable string element.
		val stringSerializer = String.serializer()
		composite.encodeStringElement(desc, 0, `value`.`id`)
		// A null property is handed to the format as null; whether it is then written or left out
		// depends on the format's settings.
		composite.encodeNullableSerializableElement(desc, 1, stringSerializer, `value`.providerId)
		composite.encodeStringElement(desc, 2, `value`.accountId)
		composite.encodeStringElement(desc, 3, `value`.accountNumber)
		composite.encodeStringElement(desc, 4, `value`.accountName)
		composite.encodeSerializableElement(desc, 5,
				AccountTypeSerializer, `value`.accountType)
		composite.encodeSerializableElement(desc, 6,
				NormalBalanceSerializer, `value`.normalBalance)
		composite.encodeStringElement(desc, 7, `value`.journalId)
		composite.encodeStringElement(desc, 8, `value`.journalNumber)
		composite.encodeStringElement(desc, 9, `value`.journalLineId)
		composite.encodeSerializableElement(desc, 10,
				LocalDateSerializer, `value`.transactionDate)
		composite.encodeSerializableElement(desc, 11,
				LocalDateSerializer, `value`.postingDate)
		composite.encodeNullableSerializableElement(desc, 12, stringSerializer,
				`value`.fiscalPeriodId)
		composite.encodeIntElement(desc, 13, `value`.fiscalYear)
		composite.encodeIntElement(desc, 14, `value`.fiscalMonth)
		composite.encodeStringElement(desc, 15, `value`.description)
		composite.encodeNullableSerializableElement(desc, 16, stringSerializer,
				`value`.reference)
		composite.encodeStringElement(desc, 17, `value`.currency)
		composite.encodeDoubleElement(desc, 18, `value`.debitAmount)
		composite.encodeDoubleElement(desc, 19, `value`.creditAmount)
		composite.encodeDoubleElement(desc, 20, `value`.balanceBefore)
		composite.encodeDoubleElement(desc, 21, `value`.balanceAfter)
		composite.encodeDoubleElement(desc, 22, `value`.balanceChange)
		composite.encodeIntElement(desc, 23, `value`.sequenceNumber)
		composite.encodeNullableSerializableElement(desc, 24, stringSerializer,
				`value`.outletId)
		composite.encodeNullableSerializableElement(desc, 25, stringSerializer,
				`value`.costCenter)
		composite.encodeNullableSerializableElement(desc, 26, stringSerializer,
				`value`.project)
		composite.encodeNullableSerializableElement(desc, 27, stringSerializer,
				`value`.department)
		composite.encodeNullableSerializableElement(desc, 28, stringSerializer,
				`value`.sourceType)
		composite.encodeNullableSerializableElement(desc, 29, stringSerializer,
				`value`.sourceId)
		composite.encodeNullableSerializableElement(desc, 30, stringSerializer,
				`value`.sourceReference)
		// isReconciled, index 31, is written before the elements tracked by the second mask,
		// keeping declared order.
		composite.encodeBooleanElement(desc, 31, `value`.isReconciled)
		composite.encodeNullableSerializableElement(desc, 32, stringSerializer,
				`value`.reconciliationId)
		// Uses the same serializer deserialize reads reconciledAt with, so written values decode
		// back through the same path.
		composite.encodeNullableSerializableElement(desc, 33,
				LocalDateTimeSerializer, `value`.reconciledAt)
		composite.encodeBooleanElement(desc, 34, `value`.isOpeningBalance)
		composite.encodeBooleanElement(desc, 35, `value`.isClosingEntry)
		composite.encodeBooleanElement(desc, 36, `value`.isAdjustment)
		composite.encodeBooleanElement(desc, 37, `value`.isReversed)
		composite.encodeNullableSerializableElement(desc, 38, stringSerializer,
				`value`.reversedById)
		composite.encodeNullableSerializableElement(desc, 39, stringSerializer,
				`value`.reversesId)
		// The element is cast to a serializer of maps from String to nullable JsonElement to
		// accept the metadata property.
		composite.encodeSerializableElement(desc, 40, (childSerializers[40] as KSerializer<Map<String, JsonElement?>>), `value`.metadata)
		// Closes the scope opened by beginStructure; without it the format may leave the structure
		// unterminated.
		composite.endStructure(desc)
	}
}
