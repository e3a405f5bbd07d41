/*
 * Converts FinancialStatement values to and from a structured form of 63 indexed elements through
 * kotlinx.serialization, and suppresses Kotlin's visibility errors for the whole file so it may
 * reference members that are not normally accessible from here. The descriptor fixes each
 * element's name and index, and childSerializers gives the serializer for the same index.
 * deserialize reads elements either in one fixed sequence or one index at a time, records which
 * indexes arrived in two bitmask ints, and hands the values and masks to a FinancialStatement
 * constructor. serialize writes all 63 elements back in index order. An index means the same field
 * in the descriptor, in childSerializers, in both decode paths and in serialize, so a field added
 * or moved must change in all of them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import app.laundry.DocumentStatus2
import app.laundry.ReportType
import app.laundry.StatementStatusSerializer
import app.laundry.StatementTypeSerializer
import app.serialization.LocalDateSerializer
import app.serialization.LocalDateTimeSerializer

/**
 * The opt-ins are needed because PluginGeneratedSerialDescriptor, GeneratedSerializer and the
 * other members used here belong to the library's internal and experimental API surface.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FinancialStatementSerializer:
	GeneratedSerializer<FinancialStatement> {
	/**
	 * The final argument, 63, is the element count and must equal the number of addElement calls
	 * below. Passing this lets the descriptor take each element's own descriptor from
	 * childSerializers, so both lists have to line up index for index. The position of each
	 * addElement call is that element's index: id is 0 and metadata is 62.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.FinancialStatement", this, 63).also {
		// Every element is added with isOptional false, so a format that asks isElementOptional
		// sees each of the 63 as required. This serializer never reads that flag itself; it only
		// records presence in the seen masks.
		it.addElement("id", isOptional = false)
		it.addElement("providerId", isOptional = false)
		it.addElement("statementNumber", isOptional = false)
		// Element 3 is written and read with StatementTypeSerializer, not with a serializer found
		// from the Kotlin type. The local that holds it is declared as ReportType.
		it.addElement("statementType", isOptional = false)
		it.addElement("name", isOptional = false)
		it.addElement("fiscalPeriodId", isOptional = false)
		// fiscalYear, index 6, is the first element handled as a primitive Int. It uses
		// decodeIntElement and encodeIntElement rather than a serializer object.
		it.addElement("fiscalYear", isOptional = false)
		it.addElement("fiscalMonth", isOptional = false)
		it.addElement("asOfDate", isOptional = false)
		it.addElement("periodStart", isOptional = false)
		it.addElement("periodEnd", isOptional = false)
		// isComparative, index 11, is a plain Boolean. balanceCheck (22) and trialBalanceCheck
		// (45) are read and written the same way.
		it.addElement("isComparative", isOptional = false)
		it.addElement("comparativePeriodId", isOptional = false)
		it.addElement("comparativeAsOfDate", isOptional = false)
		// Element 14 goes through StatementStatusSerializer. The local that holds it is declared
		// as DocumentStatus2.
		it.addElement("status", isOptional = false)
		// Indexes 15 to 21 and 23 to 44 are all nullable Doubles. Index 22 is the Boolean that
		// breaks that run.
		it.addElement("totalCurrentAssets", isOptional = false)
		it.addElement("totalNonCurrentAssets", isOptional = false)
		it.addElement("totalAssets", isOptional = false)
		it.addElement("totalCurrentLiabilities", isOptional = false)
		it.addElement("totalNonCurrentLiabilities", isOptional = false)
		it.addElement("totalLiabilities", isOptional = false)
		it.addElement("totalEquity", isOptional = false)
		it.addElement("balanceCheck", isOptional = false)
		it.addElement("balanceDifference", isOptional = false)
		it.addElement("totalRevenue", isOptional = false)
		it.addElement("totalCogs", isOptional = false)
		it.addElement("grossProfit", isOptional = false)
		it.addElement("grossProfitMargin", isOptional = false)
		it.addElement("totalOperatingExpenses", isOptional = false)
		it.addElement("operatingIncome", isOptional = false)
		it.addElement("operatingMargin", isOptional = false)
		// totalOtherIncome, index 31, is the last element tracked in seen0. It uses that mask's
		// top bit.
		it.addElement("totalOtherIncome", isOptional = false)
		// totalOtherExpenses, index 32, is the first element tracked in seen1, at bit 0.
		it.addElement("totalOtherExpenses", isOptional = false)
		it.addElement("incomeBeforeTax", isOptional = false)
		it.addElement("taxExpense", isOptional = false)
		it.addElement("netIncome", isOptional = false)
		it.addElement("netProfitMargin", isOptional = false)
		it.addElement("cashFromOperations", isOptional = false)
		it.addElement("cashFromInvesting", isOptional = false)
		it.addElement("cashFromFinancing", isOptional = false)
		it.addElement("netCashChange", isOptional = false)
		it.addElement("beginningCash", isOptional = false)
		it.addElement("endingCash", isOptional = false)
		it.addElement("totalDebits", isOptional = false)
		it.addElement("totalCredits", isOptional = false)
		it.addElement("trialBalanceCheck", isOptional = false)
		// Indexes 46 to 49 (lineItems, comparativeData, varianceData, notes) and 53
		// (generationParameters) hold raw JsonElement trees. They use the non-nullable JsonElement
		// serializer in every path.
		it.addElement("lineItems", isOptional = false)
		it.addElement("comparativeData", isOptional = false)
		it.addElement("varianceData", isOptional = false)
		it.addElement("notes", isOptional = false)
		it.addElement("managementNotes", isOptional = false)
		// Indexes 51, 54, 56 and 58 are timestamps handled by LocalDateTimeSerializer wrapped as
		// nullable.
		it.addElement("generatedAt", isOptional = false)
		it.addElement("generatedBy", isOptional = false)
		it.addElement("generationParameters", isOptional = false)
		it.addElement("reviewedAt", isOptional = false)
		it.addElement("reviewedBy", isOptional = false)
		it.addElement("approvedAt", isOptional = false)
		it.addElement("approvedBy", isOptional = false)
		it.addElement("publishedAt", isOptional = false)
		it.addElement("pdfUrl", isOptional = false)
		it.addElement("excelUrl", isOptional = false)
		// currency, index 61, is a non-nullable String read with decodeStringElement.
		it.addElement("currency", isOptional = false)
		// metadata, index 62, is the last element. It is the only one whose serializer comes from
		// FinancialStatement.childSerializers rather than being named in this file.
		it.addElement("metadata", isOptional = false)
	}
	/**
	 * Returns one serializer per descriptor index, in the same order as the addElement calls.
	 * Non-null fields get the bare serializer, and fields that may be null get the .nullable
	 * wrapper. For example, index 5 (fiscalPeriodId) is String.serializer().nullable, while index
	 * 4 (name) is String.serializer(). The last entry reuses
	 * FinancialStatement.childSerializers[62], the same object that deserialize and serialize cast
	 * and use for metadata.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		// The array has 63 entries, indexes 0 through 62. A missing or extra entry would shift
		// every later element onto the wrong serializer.
		return arrayOf<KSerializer<*>>(
			String.serializer(),
			String.serializer(),
			String.serializer(),
			StatementTypeSerializer,
			String.serializer(),
			String.serializer().nullable,
			Int.serializer(),
			Int.serializer().nullable,
			LocalDateSerializer,
			LocalDateSerializer.nullable,
			LocalDateSerializer.nullable,
			Boolean.serializer(),
			String.serializer().nullable,
			LocalDateSerializer.nullable,
			StatementStatusSerializer,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Boolean.serializer(),
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Double.serializer().nullable,
			Boolean.serializer(),
			JsonElement.serializer(),
			JsonElement.serializer(),
			JsonElement.serializer(),
			JsonElement.serializer(),
			String.serializer().nullable,
			LocalDateTimeSerializer.nullable,
			String.serializer().nullable,
			JsonElement.serializer(),
			LocalDateTimeSerializer.nullable,
			String.serializer().nullable,
			LocalDateTimeSerializer.nullable,
			String.serializer().nullable,
			LocalDateTimeSerializer.nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer(),
			(FinancialStatement.childSerializers[62]),
		)
	}
	/**
	 * Builds a FinancialStatement from the decoder. It reads into local variables, tracks which
	 * indexes were seen, and passes everything to the constructor that takes the seen masks. This
	 * method does not check that required elements were present; it forwards the masks unchanged.
	 */
	override fun deserialize(decoder: Decoder): FinancialStatement {
		// Opens the composite structure described by descriptor. The matching endStructure runs
		// after both decode paths. Reading happens only through input, never through decoder,
		// until the structure ends.
		val input = decoder.beginStructure(descriptor)
		// Object-typed locals start as null. If the input never mentions an element, its local
		// stays null and its seen bit stays clear. Both are passed to the constructor as they are.
		var id: String? = null
		var providerId: String? = null
		var statementNumber: String? = null
		var statementType: ReportType? = null
		var name: String? = null
		var fiscalPeriodId: String? = null
		// Int and Boolean locals cannot be null, so they start at 0 or false. Only the seen bit
		// tells an absent fiscalYear apart from an explicit 0.
		var fiscalYear: Int = 0
		var fiscalMonth: Int? = null
		var asOfDate: LocalDate? = null
		var periodStart: LocalDate? = null
		var periodEnd: LocalDate? = null
		// When isComparative is absent it stays false, just as when false is sent explicitly. Bit
		// 11 of seen0 is the only difference between the two cases.
		var isComparative: Boolean = false
		var comparativePeriodId: String? = null
		var comparativeAsOfDate: LocalDate? = null
		var status: DocumentStatus2? = null
		var totalCurrentAssets: Double? = null
		var totalNonCurrentAssets: Double? = null
		var totalAssets: Double? = null
		var totalCurrentLiabilities: Double? = null
		var totalNonCurrentLiabilities: Double? = null
		var totalLiabilities: Double? = null
		var totalEquity: Double? = null
		// balanceCheck defaults to false in the same way, and only bit 22 of seen0 records whether
		// it arrived.
		var balanceCheck: Boolean = false
		var balanceDifference: Double? = null
		var totalRevenue: Double? = null
		var totalCogs: Double? = null
		var grossProfit: Double? = null
		var grossProfitMargin: Double? = null
		var totalOperatingExpenses: Double? = null
		var operatingIncome: Double? = null
		var operatingMargin: Double? = null
		var totalOtherIncome: Double? = null
		var totalOtherExpenses: Double? = null
		var incomeBeforeTax: Double? = null
		var taxExpense: Double? = null
		var netIncome: Double? = null
		var netProfitMargin: Double? = null
		var cashFromOperations: Double? = null
		var cashFromInvesting: Double? = null
		var cashFromFinancing: Double? = null
		var netCashChange: Double? = null
		var beginningCash: Double? = null
		var endingCash: Double? = null
		var totalDebits: Double? = null
		var totalCredits: Double? = null
		// trialBalanceCheck defaults to false, and its presence is recorded in bit 13 of seen1.
		var trialBalanceCheck: Boolean = false
		var lineItems: JsonElement? = null
		var comparativeData: JsonElement? = null
		var varianceData: JsonElement? = null
		var notes: JsonElement? = null
		var managementNotes: String? = null
		var generatedAt: Instant? = null
		var generatedBy: String? = null
		var generationParameters: JsonElement? = null
		var reviewedAt: Instant? = null
		var reviewedBy: String? = null
		var approvedAt: Instant? = null
		var approvedBy: String? = null
		var publishedAt: Instant? = null
		var pdfUrl: String? = null
		var excelUrl: String? = null
		var currency: String? = null
		// metadata is a map of string keys to possibly null JSON elements. It is filled only from
		// element 62.
		var metadata: Map<String, JsonElement?>? = null
		// Bitmasks of the elements read: seen0 covers elements 0..31, seen1 covers 32..62
		var seen0: Int = 0
		// Input that holds only id and currency leaves seen0 = 1 (bit 0) and seen1 = 1 shl 29 =
		// 536870912 (currency is index 61, and 61 − 32 = 29).
		var seen1: Int = 0
		// decodeSequentially returns true only when the format promises every element in index
		// order with none missing. The branch then reads indexes 0 to 62 in a row without asking
		// for indexes. Formats that identify elements by key, such as JSON, return false and use
		// the loop below.
		if (input.decodeSequentially()) {
			// In this path every call must follow descriptor order exactly. Reordering any line
			// would read one field's data as another.
			id = input.decodeStringElement(descriptor, 0)
			providerId = input.decodeStringElement(descriptor, 1)
			statementNumber = input.decodeStringElement(descriptor, 2)
			// previousValue is null throughout this path because each element is read exactly
			// once.
			statementType = input.decodeSerializableElement(descriptor, 3, StatementTypeSerializer, null)
			name = input.decodeStringElement(descriptor, 4)
			// Nullable elements use decodeNullableSerializableElement, which lets the format
			// supply null. Non-null elements use decodeSerializableElement or a primitive decode
			// call.
			fiscalPeriodId = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
			fiscalYear = input.decodeIntElement(descriptor, 6)
			fiscalMonth = input.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), null)
			// asOfDate is read without the nullable wrapper, matching the bare LocalDateSerializer
			// at index 8 in childSerializers.
			asOfDate = input.decodeSerializableElement(descriptor, 8, LocalDateSerializer, null)
			periodStart = input.decodeNullableSerializableElement(descriptor, 9, LocalDateSerializer, null)
			periodEnd = input.decodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, null)
			isComparative = input.decodeBooleanElement(descriptor, 11)
			comparativePeriodId = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
			comparativeAsOfDate = input.decodeNullableSerializableElement(descriptor, 13, LocalDateSerializer, null)
			status = input.decodeSerializableElement(descriptor, 14, StatementStatusSerializer, null)
			totalCurrentAssets = input.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), null)
			totalNonCurrentAssets = input.decodeNullableSerializableElement(descriptor, 16, Double.serializer(), null)
			totalAssets = input.decodeNullableSerializableElement(descriptor, 17, Double.serializer(), null)
			totalCurrentLiabilities = input.decodeNullableSerializableElement(descriptor, 18, Double.serializer(), null)
			totalNonCurrentLiabilities = input.decodeNullableSerializableElement(descriptor, 19, Double.serializer(), null)
			totalLiabilities = input.decodeNullableSerializableElement(descriptor, 20, Double.serializer(), null)
			totalEquity = input.decodeNullableSerializableElement(descriptor, 21, Double.serializer(), null)
			balanceCheck = input.decodeBooleanElement(descriptor, 22)
			balanceDifference = input.decodeNullableSerializableElement(descriptor, 23, Double.serializer(), null)
			totalRevenue = input.decodeNullableSerializableElement(descriptor, 24, Double.serializer(), null)
			totalCogs = input.decodeNullableSerializableElement(descriptor, 25, Double.serializer(), null)
			grossProfit = input.decodeNullableSerializableElement(descriptor, 26, Double.serializer(), null)
			grossProfitMargin = input.decodeNullableSerializableElement(descriptor, 27, Double.serializer(), null)
			totalOperatingExpenses = input.decodeNullableSerializableElement(descriptor, 28, Double.serializer(), null)
			operatingIncome = input.decodeNullableSerializableElement(descriptor, 29, Double.serializer(), null)
			operatingMargin = input.decodeNullableSerializableElement(descriptor, 30, Double.serializer(), null)
			totalOtherIncome = input.decodeNullableSerializableElement(descriptor, 31, Double.serializer(), null)
			totalOtherExpenses = input.decodeNullableSerializableElement(descriptor, 32, Double.serializer(), null)
			incomeBeforeTax = input.decodeNullableSerializableElement(descriptor, 33, Double.serializer(), null)
			taxExpense = input.decodeNullableSerializableElement(descriptor, 34, Double.serializer(), null)
			netIncome = input.decodeNullableSerializableElement(descriptor, 35, Double.serializer(), null)
			netProfitMargin = input.decodeNullableSerializableElement(descriptor, 36, Double.serializer(), null)
			cashFromOperations = input.decodeNullableSerializableElement(descriptor, 37, Double.serializer(), null)
			cashFromInvesting = input.decodeNullableSerializableElement(descriptor, 38, Double.serializer(), null)
			cashFromFinancing = input.decodeNullableSerializableElement(descriptor, 39, Double.serializer(), null)
			netCashChange = input.decodeNullableSerializableElement(descriptor, 40, Double.serializer(), null)
			beginningCash = input.decodeNullableSerializableElement(descriptor, 41, Double.serializer(), null)
			endingCash = input.decodeNullableSerializableElement(descriptor, 42, Double.serializer(), null)
			totalDebits = input.decodeNullableSerializableElement(descriptor, 43, Double.serializer(), null)
			totalCredits = input.decodeNullableSerializableElement(descriptor, 44, Double.serializer(), null)
			trialBalanceCheck = input.decodeBooleanElement(descriptor, 45)
			// The four JsonElement fields at 46 to 49 are read with the non-nullable JsonElement
			// serializer, as childSerializers lists them.
			lineItems = input.decodeSerializableElement(descriptor, 46, JsonElement.serializer(), null)
			comparativeData = input.decodeSerializableElement(descriptor, 47, JsonElement.serializer(), null)
			varianceData = input.decodeSerializableElement(descriptor, 48, JsonElement.serializer(), null)
			notes = input.decodeSerializableElement(descriptor, 49, JsonElement.serializer(), null)
			managementNotes = input.decodeNullableSerializableElement(descriptor, 50, String.serializer(), null)
			// generatedAt and the other timestamps at 54, 56 and 58 are read through
			// LocalDateTimeSerializer as nullable elements.
			generatedAt = input.decodeNullableSerializableElement(descriptor, 51, LocalDateTimeSerializer, null)
			generatedBy = input.decodeNullableSerializableElement(descriptor, 52, String.serializer(), null)
			generationParameters = input.decodeSerializableElement(descriptor, 53, JsonElement.serializer(), null)
			reviewedAt = input.decodeNullableSerializableElement(descriptor, 54, LocalDateTimeSerializer, null)
			reviewedBy = input.decodeNullableSerializableElement(descriptor, 55, String.serializer(), null)
			approvedAt = input.decodeNullableSerializableElement(descriptor, 56, LocalDateTimeSerializer, null)
			approvedBy = input.decodeNullableSerializableElement(descriptor, 57, String.serializer(), null)
			publishedAt = input.decodeNullableSerializableElement(descriptor, 58, LocalDateTimeSerializer, null)
			pdfUrl = input.decodeNullableSerializableElement(descriptor, 59, String.serializer(), null)
			excelUrl = input.decodeNullableSerializableElement(descriptor, 60, String.serializer(), null)
			// currency is read as a primitive string, so this path gives no way to leave it null.
			currency = input.decodeStringElement(descriptor, 61)
			// The unchecked cast gives the shared element-62 serializer the map type this local
			// needs. If FinancialStatement.childSerializers[62] held a serializer of another type,
			// the cast would not catch it here.
			metadata = input.decodeSerializableElement(descriptor, 62, (FinancialStatement.childSerializers[62] as KSerializer<Map<String, JsonElement?>>), null)
			// Every element was read in order
			seen0 = -1
			// -1 sets all 32 bits of seen0 for indexes 0 to 31. Int.MAX_VALUE is 2^31 − 1, which
			// sets bits 0 to 30 of seen1 for the 31 indexes 32 to 62 and leaves bit 31 clear.
			// These are the same values the loop would produce after reading every element.
			seen1 = Int.MAX_VALUE
		} else {
			// The loop ends only on DECODE_DONE. Otherwise it leaves through an exception, either
			// from the else branch or from a failing element decode.
			while (true) {
				// decodeElementIndex gives the descriptor index of the next element present in the
				// input, in whatever order the input holds them. Any value that is neither
				// DECODE_DONE nor 0 to 62 goes to else.
				when (val index = input.decodeElementIndex(descriptor)) {
					CompositeDecoder.DECODE_DONE -> {
						// break leaves the while loop, not just the when. Control then moves on to
						// endStructure.
						break
					}
					0 -> {
						// If the same element appears twice, the later decode overwrites the
						// local. Its seen bit is set again with no effect, so the masks cannot
						// count repeats.
						id = input.decodeStringElement(
							descriptor = descriptor,
							index = 0,
						)
						// For indexes 0 to 31 the bit position equals the index. For example,
						// index 0 sets 1 shl 0 = 1.
						seen0 = seen0 or (1 shl 0)
					}
					1 -> {
						providerId = input.decodeStringElement(
							descriptor = descriptor,
							index = 1,
						)
						seen0 = seen0 or (1 shl 1)
					}
					2 -> {
						statementNumber = input.decodeStringElement(
							descriptor = descriptor,
							index = 2,
						)
						seen0 = seen0 or (1 shl 2)
					}
					3 -> {
						// Passing the current value as previousValue allows a serializer that
						// supports merging to combine a repeated element with the earlier one.
						// Serializers that ignore it simply replace the value.
						statementType = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 3,
							deserializer = StatementTypeSerializer,
							previousValue = statementType,
						)
						seen0 = seen0 or (1 shl 3)
					}
					4 -> {
						name = input.decodeStringElement(
							descriptor = descriptor,
							index = 4,
						)
						seen0 = seen0 or (1 shl 4)
					}
					5 -> {
						fiscalPeriodId = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 5,
							deserializer = String.serializer(),
							previousValue = fiscalPeriodId,
						)
						// Reading an explicit null still sets the seen bit. Bit 5 therefore means
						// the element was present, not that it was non-null.
						seen0 = seen0 or (1 shl 5)
					}
					6 -> {
						fiscalYear = input.decodeIntElement(
							descriptor = descriptor,
							index = 6,
						)
						// fiscalYear sets bit 6 = 64 in seen0, the only record that a year was
						// actually read.
						seen0 = seen0 or (1 shl 6)
					}
					7 -> {
						fiscalMonth = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 7,
							deserializer = Int.serializer(),
							previousValue = fiscalMonth,
						)
						seen0 = seen0 or (1 shl 7)
					}
					8 -> {
						asOfDate = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 8,
							deserializer = LocalDateSerializer,
							previousValue = asOfDate,
						)
						// asOfDate at index 8 sets bit 8 = 256.
						seen0 = seen0 or (1 shl 8)
					}
					9 -> {
						periodStart = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 9,
							deserializer = LocalDateSerializer,
							previousValue = periodStart,
						)
						seen0 = seen0 or (1 shl 9)
					}
					10 -> {
						periodEnd = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 10,
							deserializer = LocalDateSerializer,
							previousValue = periodEnd,
						)
						seen0 = seen0 or (1 shl 10)
					}
					11 -> {
						isComparative = input.decodeBooleanElement(
							descriptor = descriptor,
							index = 11,
						)
						seen0 = seen0 or (1 shl 11)
					}
					12 -> {
						comparativePeriodId = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 12,
							deserializer = String.serializer(),
							previousValue = comparativePeriodId,
						)
						seen0 = seen0 or (1 shl 12)
					}
					13 -> {
						comparativeAsOfDate = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 13,
							deserializer = LocalDateSerializer,
							previousValue = comparativeAsOfDate,
						)
						seen0 = seen0 or (1 shl 13)
					}
					14 -> {
						status = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 14,
							deserializer = StatementStatusSerializer,
							previousValue = status,
						)
						// status at index 14 sets bit 14 = 16384.
						seen0 = seen0 or (1 shl 14)
					}
					15 -> {
						totalCurrentAssets = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 15,
							deserializer = Double.serializer(),
							previousValue = totalCurrentAssets,
						)
						seen0 = seen0 or (1 shl 15)
					}
					16 -> {
						totalNonCurrentAssets = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 16,
							deserializer = Double.serializer(),
							previousValue = totalNonCurrentAssets,
						)
						seen0 = seen0 or (1 shl 16)
					}
					17 -> {
						totalAssets = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 17,
							deserializer = Double.serializer(),
							previousValue = totalAssets,
						)
						seen0 = seen0 or (1 shl 17)
					}
					18 -> {
						totalCurrentLiabilities = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 18,
							deserializer = Double.serializer(),
							previousValue = totalCurrentLiabilities,
						)
						seen0 = seen0 or (1 shl 18)
					}
					19 -> {
						totalNonCurrentLiabilities = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 19,
							deserializer = Double.serializer(),
							previousValue = totalNonCurrentLiabilities,
						)
						seen0 = seen0 or (1 shl 19)
					}
					20 -> {
						totalLiabilities = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 20,
							deserializer = Double.serializer(),
							previousValue = totalLiabilities,
						)
						seen0 = seen0 or (1 shl 20)
					}
					21 -> {
						totalEquity = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 21,
							deserializer = Double.serializer(),
							previousValue = totalEquity,
						)
						seen0 = seen0 or (1 shl 21)
					}
					22 -> {
						balanceCheck = input.decodeBooleanElement(
							descriptor = descriptor,
							index = 22,
						)
						// balanceCheck at index 22 sets bit 22, so a false value that was sent can
						// be told apart from one left at its default.
						seen0 = seen0 or (1 shl 22)
					}
					23 -> {
						balanceDifference = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 23,
							deserializer = Double.serializer(),
							previousValue = balanceDifference,
						)
						seen0 = seen0 or (1 shl 23)
					}
					24 -> {
						totalRevenue = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 24,
							deserializer = Double.serializer(),
							previousValue = totalRevenue,
						)
						seen0 = seen0 or (1 shl 24)
					}
					25 -> {
						totalCogs = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 25,
							deserializer = Double.serializer(),
							previousValue = totalCogs,
						)
						seen0 = seen0 or (1 shl 25)
					}
					26 -> {
						grossProfit = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 26,
							deserializer = Double.serializer(),
							previousValue = grossProfit,
						)
						seen0 = seen0 or (1 shl 26)
					}
					27 -> {
						grossProfitMargin = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 27,
							deserializer = Double.serializer(),
							previousValue = grossProfitMargin,
						)
						seen0 = seen0 or (1 shl 27)
					}
					28 -> {
						totalOperatingExpenses = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 28,
							deserializer = Double.serializer(),
							previousValue = totalOperatingExpenses,
						)
						seen0 = seen0 or (1 shl 28)
					}
					29 -> {
						operatingIncome = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 29,
							deserializer = Double.serializer(),
							previousValue = operatingIncome,
						)
						seen0 = seen0 or (1 shl 29)
					}
					30 -> {
						operatingMargin = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 30,
							deserializer = Double.serializer(),
							previousValue = operatingMargin,
						)
						seen0 = seen0 or (1 shl 30)
					}
					31 -> {
						totalOtherIncome = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 31,
							deserializer = Double.serializer(),
							previousValue = totalOtherIncome,
						)
						// 1 shl 31 is Int.MIN_VALUE, the sign bit. Once index 31 is read seen0 is
						// negative, and after all 32 low indexes it equals -1, as in the
						// sequential path.
						seen0 = seen0 or (1 shl 31)
					}
					32 -> {
						totalOtherExpenses = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 32,
							deserializer = Double.serializer(),
							previousValue = totalOtherExpenses,
						)
						// From here the bit in seen1 is the index minus 32, so index 32 maps to
						// bit 0.
						seen1 = seen1 or (1 shl 0)
					}
					33 -> {
						incomeBeforeTax = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 33,
							deserializer = Double.serializer(),
							previousValue = incomeBeforeTax,
						)
						seen1 = seen1 or (1 shl 1)
					}
					34 -> {
						taxExpense = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 34,
							deserializer = Double.serializer(),
							previousValue = taxExpense,
						)
						seen1 = seen1 or (1 shl 2)
					}
					35 -> {
						netIncome = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 35,
							deserializer = Double.serializer(),
							previousValue = netIncome,
						)
						seen1 = seen1 or (1 shl 3)
					}
					36 -> {
						netProfitMargin = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 36,
							deserializer = Double.serializer(),
							previousValue = netProfitMargin,
						)
						seen1 = seen1 or (1 shl 4)
					}
					37 -> {
						cashFromOperations = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 37,
							deserializer = Double.serializer(),
							previousValue = cashFromOperations,
						)
						seen1 = seen1 or (1 shl 5)
					}
					38 -> {
						cashFromInvesting = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 38,
							deserializer = Double.serializer(),
							previousValue = cashFromInvesting,
						)
						seen1 = seen1 or (1 shl 6)
					}
					39 -> {
						cashFromFinancing = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 39,
							deserializer = Double.serializer(),
							previousValue = cashFromFinancing,
						)
						seen1 = seen1 or (1 shl 7)
					}
					40 -> {
						netCashChange = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 40,
							deserializer = Double.serializer(),
							previousValue = netCashChange,
						)
						// netCashChange at index 40 maps to bit 8, since 40 − 32 = 8.
						seen1 = seen1 or (1 shl 8)
					}
					41 -> {
						beginningCash = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 41,
							deserializer = Double.serializer(),
							previousValue = beginningCash,
						)
						seen1 = seen1 or (1 shl 9)
					}
					42 -> {
						endingCash = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 42,
							deserializer = Double.serializer(),
							previousValue = endingCash,
						)
						seen1 = seen1 or (1 shl 10)
					}
					43 -> {
						totalDebits = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 43,
							deserializer = Double.serializer(),
							previousValue = totalDebits,
						)
						seen1 = seen1 or (1 shl 11)
					}
					44 -> {
						totalCredits = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 44,
							deserializer = Double.serializer(),
							previousValue = totalCredits,
						)
						seen1 = seen1 or (1 shl 12)
					}
					45 -> {
						trialBalanceCheck = input.decodeBooleanElement(
							descriptor = descriptor,
							index = 45,
						)
						// trialBalanceCheck at index 45 maps to bit 13, since 45 − 32 = 13.
						seen1 = seen1 or (1 shl 13)
					}
					46 -> {
						lineItems = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 46,
							deserializer = JsonElement.serializer(),
							previousValue = lineItems,
						)
						// lineItems at index 46 maps to bit 14. The JSON tree is decoded whole
						// with the JsonElement serializer.
						seen1 = seen1 or (1 shl 14)
					}
					47 -> {
						comparativeData = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 47,
							deserializer = JsonElement.serializer(),
							previousValue = comparativeData,
						)
						seen1 = seen1 or (1 shl 15)
					}
					48 -> {
						varianceData = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 48,
							deserializer = JsonElement.serializer(),
							previousValue = varianceData,
						)
						seen1 = seen1 or (1 shl 16)
					}
					49 -> {
						notes = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 49,
							deserializer = JsonElement.serializer(),
							previousValue = notes,
						)
						seen1 = seen1 or (1 shl 17)
					}
					50 -> {
						managementNotes = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 50,
							deserializer = String.serializer(),
							previousValue = managementNotes,
						)
						seen1 = seen1 or (1 shl 18)
					}
					51 -> {
						generatedAt = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 51,
							deserializer = LocalDateTimeSerializer,
							previousValue = generatedAt,
						)
						// generatedAt at index 51 maps to bit 19.
						seen1 = seen1 or (1 shl 19)
					}
					52 -> {
						generatedBy = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 52,
							deserializer = String.serializer(),
							previousValue = generatedBy,
						)
						seen1 = seen1 or (1 shl 20)
					}
					53 -> {
						generationParameters = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 53,
							deserializer = JsonElement.serializer(),
							previousValue = generationParameters,
						)
						seen1 = seen1 or (1 shl 21)
					}
					54 -> {
						reviewedAt = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 54,
							deserializer = LocalDateTimeSerializer,
							previousValue = reviewedAt,
						)
						seen1 = seen1 or (1 shl 22)
					}
					55 -> {
						reviewedBy = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 55,
							deserializer = String.serializer(),
							previousValue = reviewedBy,
						)
						seen1 = seen1 or (1 shl 23)
					}
					56 -> {
						approvedAt = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 56,
							deserializer = LocalDateTimeSerializer,
							previousValue = approvedAt,
						)
						seen1 = seen1 or (1 shl 24)
					}
					57 -> {
						approvedBy = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 57,
							deserializer = String.serializer(),
							previousValue = approvedBy,
						)
						seen1 = seen1 or (1 shl 25)
					}
					58 -> {
						publishedAt = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 58,
							deserializer = LocalDateTimeSerializer,
							previousValue = publishedAt,
						)
						seen1 = seen1 or (1 shl 26)
					}
					59 -> {
						pdfUrl = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 59,
							deserializer = String.serializer(),
							previousValue = pdfUrl,
						)
						seen1 = seen1 or (1 shl 27)
					}
					60 -> {
						excelUrl = input.decodeNullableSerializableElement(
							descriptor = descriptor,
							index = 60,
							deserializer = String.serializer(),
							previousValue = excelUrl,
						)
						seen1 = seen1 or (1 shl 28)
					}
					61 -> {
						currency = input.decodeStringElement(
							descriptor = descriptor,
							index = 61,
						)
						// currency at index 61 maps to bit 29 = 536870912.
						seen1 = seen1 or (1 shl 29)
					}
					62 -> {
						// metadata uses the same casted shared serializer as the sequential path,
						// with the current map passed as previousValue.
						metadata = input.decodeSerializableElement(
							descriptor = descriptor,
							index = 62,
							deserializer = (FinancialStatement.childSerializers[62] as KSerializer<Map<String, JsonElement?>>),
							previousValue = metadata,
						)
						// Index 62 sets bit 30, the highest bit seen1 uses. Bit 31 of seen1 is
						// never set, which matches the Int.MAX_VALUE set in the sequential path.
						seen1 = seen1 or (1 shl 30)
					}
					else -> {
						// Any index outside 0 to 62 that is not DECODE_DONE fails the whole decode
						// here, before endStructure is called.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		// Closes the structure opened by beginStructure after either path. A format may use this
		// to check for leftover input.
		input.endStructure(descriptor)
		// The constructor receives both masks and every local, including nulls and 0/false
		// defaults for elements that never arrived. The null serializationConstructorMarker
		// selects the constructor form that takes the seen masks. What it does with missing
		// required fields is decided there, not in this method.
		return FinancialStatement(
			seen0 = seen0,
			seen1 = seen1,
			id = id,
			providerId = providerId,
			statementNumber = statementNumber,
			statementType = statementType,
			name = name,
			fiscalPeriodId = fiscalPeriodId,
			fiscalYear = fiscalYear,
			fiscalMonth = fiscalMonth,
			asOfDate = asOfDate,
			periodStart = periodStart,
			periodEnd = periodEnd,
			isComparative = isComparative,
			comparativePeriodId = comparativePeriodId,
			comparativeAsOfDate = comparativeAsOfDate,
			status = status,
			totalCurrentAssets = totalCurrentAssets,
			totalNonCurrentAssets = totalNonCurrentAssets,
			totalAssets = totalAssets,
			totalCurrentLiabilities = totalCurrentLiabilities,
			totalNonCurrentLiabilities = totalNonCurrentLiabilities,
			totalLiabilities = totalLiabilities,
			totalEquity = totalEquity,
			balanceCheck = balanceCheck,
			balanceDifference = balanceDifference,
			totalRevenue = totalRevenue,
			totalCogs = totalCogs,
			grossProfit = grossProfit,
			grossProfitMargin = grossProfitMargin,
			totalOperatingExpenses = totalOperatingExpenses,
			operatingIncome = operatingIncome,
			operatingMargin = operatingMargin,
			totalOtherIncome = totalOtherIncome,
			totalOtherExpenses = totalOtherExpenses,
			incomeBeforeTax = incomeBeforeTax,
			taxExpense = taxExpense,
			netIncome = netIncome,
			netProfitMargin = netProfitMargin,
			cashFromOperations = cashFromOperations,
			cashFromInvesting = cashFromInvesting,
			cashFromFinancing = cashFromFinancing,
			netCashChange = netCashChange,
			beginningCash = beginningCash,
			endingCash = endingCash,
			totalDebits = totalDebits,
			totalCredits = totalCredits,
			trialBalanceCheck = trialBalanceCheck,
			lineItems = lineItems,
			comparativeData = comparativeData,
			varianceData = varianceData,
			notes = notes,
			managementNotes = managementNotes,
			generatedAt = generatedAt,
			generatedBy = generatedBy,
			generationParameters = generationParameters,
			reviewedAt = reviewedAt,
			reviewedBy = reviewedBy,
			approvedAt = approvedAt,
			approvedBy = approvedBy,
			publishedAt = publishedAt,
			pdfUrl = pdfUrl,
			excelUrl = excelUrl,
			currency = currency,
			metadata = metadata,
			serializationConstructorMarker = null,
		)
	}
	/**
	 * Writes every one of the 63 elements in index order with no conditions. Nothing is skipped
	 * for being null or for matching a default; how a null element looks in the output is left to
	 * the encoder.
	 */
	override fun serialize(encoder: Encoder, value: FinancialStatement) {
		// encodeStructure begins the composite for descriptor, runs the block with the composite
		// encoder as receiver, and then ends it. That is why the calls below need no explicit
		// encoder.
		encoder.encodeStructure(descriptor) {
			// id, providerId, statementNumber and name are written as primitive strings, so each
			// must be non-null on value.
			encodeStringElement(
				descriptor = descriptor,
				index = 0,
				value = value.id,
			)
			encodeStringElement(
				descriptor = descriptor,
				index = 1,
				value = value.providerId,
			)
			encodeStringElement(
				descriptor = descriptor,
				index = 2,
				value = value.statementNumber,
			)
			// statementType is written with StatementTypeSerializer, the same one used to read
			// index 3.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 3,
				serializer = StatementTypeSerializer,
				value = value.statementType,
			)
			encodeStringElement(
				descriptor = descriptor,
				index = 4,
				value = value.name,
			)
			// fiscalPeriodId may be null, so it uses the nullable encode call with the bare String
			// serializer. The encoder handles the null case.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 5,
				serializer = String.serializer(),
				value = value.fiscalPeriodId,
			)
			// fiscalYear is written as a primitive Int, matching decodeIntElement at index 6.
			encodeIntElement(
				descriptor = descriptor,
				index = 6,
				value = value.fiscalYear,
			)
			// fiscalMonth is a nullable Int, so it goes through Int.serializer() rather than
			// encodeIntElement.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 7,
				serializer = Int.serializer(),
				value = value.fiscalMonth,
			)
			// asOfDate uses the non-nullable encode call, mirroring the non-nullable read at index
			// 8.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 8,
				serializer = LocalDateSerializer,
				value = value.asOfDate,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 9,
				serializer = LocalDateSerializer,
				value = value.periodStart,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 10,
				serializer = LocalDateSerializer,
				value = value.periodEnd,
			)
			// isComparative is written as a primitive Boolean at index 11.
			encodeBooleanElement(
				descriptor = descriptor,
				index = 11,
				value = value.isComparative,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 12,
				serializer = String.serializer(),
				value = value.comparativePeriodId,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 13,
				serializer = LocalDateSerializer,
				value = value.comparativeAsOfDate,
			)
			// status is written at index 14 with StatementStatusSerializer, the same serializer
			// used to read it.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 14,
				serializer = StatementStatusSerializer,
				value = value.status,
			)
			// Indexes 15 to 21 are the nullable balance-sheet totals. Each is written with
			// Double.serializer() through the nullable encode call.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 15,
				serializer = Double.serializer(),
				value = value.totalCurrentAssets,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 16,
				serializer = Double.serializer(),
				value = value.totalNonCurrentAssets,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 17,
				serializer = Double.serializer(),
				value = value.totalAssets,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 18,
				serializer = Double.serializer(),
				value = value.totalCurrentLiabilities,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 19,
				serializer = Double.serializer(),
				value = value.totalNonCurrentLiabilities,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 20,
				serializer = Double.serializer(),
				value = value.totalLiabilities,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 21,
				serializer = Double.serializer(),
				value = value.totalEquity,
			)
			// balanceCheck is written as a primitive Boolean at index 22, between the nullable
			// Doubles at 21 and 23.
			encodeBooleanElement(
				descriptor = descriptor,
				index = 22,
				value = value.balanceCheck,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 23,
				serializer = Double.serializer(),
				value = value.balanceDifference,
			)
			// Indexes 24 to 36 are the nullable income figures and margins, written one by one in
			// index order.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 24,
				serializer = Double.serializer(),
				value = value.totalRevenue,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 25,
				serializer = Double.serializer(),
				value = value.totalCogs,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 26,
				serializer = Double.serializer(),
				value = value.grossProfit,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 27,
				serializer = Double.serializer(),
				value = value.grossProfitMargin,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 28,
				serializer = Double.serializer(),
				value = value.totalOperatingExpenses,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 29,
				serializer = Double.serializer(),
				value = value.operatingIncome,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 30,
				serializer = Double.serializer(),
				value = value.operatingMargin,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 31,
				serializer = Double.serializer(),
				value = value.totalOtherIncome,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 32,
				serializer = Double.serializer(),
				value = value.totalOtherExpenses,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 33,
				serializer = Double.serializer(),
				value = value.incomeBeforeTax,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 34,
				serializer = Double.serializer(),
				value = value.taxExpense,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 35,
				serializer = Double.serializer(),
				value = value.netIncome,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 36,
				serializer = Double.serializer(),
				value = value.netProfitMargin,
			)
			// Indexes 37 to 42 are the nullable cash figures. Each value is written as stored;
			// nothing is computed from the others.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 37,
				serializer = Double.serializer(),
				value = value.cashFromOperations,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 38,
				serializer = Double.serializer(),
				value = value.cashFromInvesting,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 39,
				serializer = Double.serializer(),
				value = value.cashFromFinancing,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 40,
				serializer = Double.serializer(),
				value = value.netCashChange,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 41,
				serializer = Double.serializer(),
				value = value.beginningCash,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 42,
				serializer = Double.serializer(),
				value = value.endingCash,
			)
			// totalDebits and totalCredits at 43 and 44 are nullable Doubles written independently
			// of each other.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 43,
				serializer = Double.serializer(),
				value = value.totalDebits,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 44,
				serializer = Double.serializer(),
				value = value.totalCredits,
			)
			// trialBalanceCheck is written as a primitive Boolean at index 45.
			encodeBooleanElement(
				descriptor = descriptor,
				index = 45,
				value = value.trialBalanceCheck,
			)
			// The JsonElement fields at 46 to 49 use the non-nullable encode call, matching how
			// they are read.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 46,
				serializer = JsonElement.serializer(),
				value = value.lineItems,
			)
			encodeSerializableElement(
				descriptor = descriptor,
				index = 47,
				serializer = JsonElement.serializer(),
				value = value.comparativeData,
			)
			encodeSerializableElement(
				descriptor = descriptor,
				index = 48,
				serializer = JsonElement.serializer(),
				value = value.varianceData,
			)
			encodeSerializableElement(
				descriptor = descriptor,
				index = 49,
				serializer = JsonElement.serializer(),
				value = value.notes,
			)
			// managementNotes at index 50 is a nullable String.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 50,
				serializer = String.serializer(),
				value = value.managementNotes,
			)
			// The timestamps at 51, 54, 56 and 58 are written with LocalDateTimeSerializer through
			// the nullable encode call.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 51,
				serializer = LocalDateTimeSerializer,
				value = value.generatedAt,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 52,
				serializer = String.serializer(),
				value = value.generatedBy,
			)
			// generationParameters at index 53 is a JsonElement written with the non-nullable
			// call, like indexes 46 to 49.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 53,
				serializer = JsonElement.serializer(),
				value = value.generationParameters,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 54,
				serializer = LocalDateTimeSerializer,
				value = value.reviewedAt,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 55,
				serializer = String.serializer(),
				value = value.reviewedBy,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 56,
				serializer = LocalDateTimeSerializer,
				value = value.approvedAt,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 57,
				serializer = String.serializer(),
				value = value.approvedBy,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 58,
				serializer = LocalDateTimeSerializer,
				value = value.publishedAt,
			)
			// pdfUrl and excelUrl at 59 and 60 are nullable Strings.
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 59,
				serializer = String.serializer(),
				value = value.pdfUrl,
			)
			encodeNullableSerializableElement(
				descriptor = descriptor,
				index = 60,
				serializer = String.serializer(),
				value = value.excelUrl,
			)
			// currency is written as a primitive string at index 61, so it must be non-null.
			encodeStringElement(
				descriptor = descriptor,
				index = 61,
				value = value.currency,
			)
			// metadata is written with the same casted FinancialStatement.childSerializers[62]
			// serializer used when reading, so both directions of element 62 stay tied to that one
			// object.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 62,
				serializer = (FinancialStatement.childSerializers[62] as KSerializer<Map<String, JsonElement?>>),
				value = value.metadata,
			)
		}
		return
	}
}
