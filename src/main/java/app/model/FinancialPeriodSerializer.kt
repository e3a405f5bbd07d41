/*
 * Converts FinancialPeriod values to and from kotlinx.serialization formats through a
 * GeneratedSerializer with 43 fixed elements. The descriptor lists the element names in index
 * order, and childSerializers gives the serializer for each index in that same order. deserialize
 * and serialize both address elements by those same indices, so all four must change together.
 * Decoding reads either in one fixed pass or key by key, records each element it sees in two bit
 * masks, and passes the values and masks to a FinancialPeriod constructor; encoding writes every
 * element in index order. The file-level suppression lets the code refer to library declarations
 * that are otherwise not visible outside kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.FinancialPeriodStatusSerializer
import app.laundry.FinancialPeriodTypeSerializer
import app.laundry.OperatingStatus
import app.laundry.Recurrence
import kotlinx.datetime.Instant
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
import app.serialization.InstantSerializer

/**
 * The opt-in is required to use the internal serialization API this object is built on, and
 * because it is an object, one descriptor instance serves every call.
 */
@OptIn(InternalSerializationApi::class)
object FinancialPeriodSerializer : GeneratedSerializer<FinancialPeriod> {
    /**
     * The serial name string identifies the type in formats that record it, and 43 is the element
     * count, which must equal the number of addElement calls below (indices 0 to 42).
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.FinancialPeriod", this, 43).also {
            // The order of these calls fixes each name's index, for example periodType is 2 and
            // metadata is 42; every element is registered as non-optional, so the descriptor
            // reports all of them as required.
            it.addElement("id", isOptional = false)
            it.addElement("providerId", isOptional = false)
            it.addElement("periodType", isOptional = false)
            it.addElement("periodStart", isOptional = false)
            it.addElement("periodEnd", isOptional = false)
            it.addElement("fiscalYear", isOptional = false)
            it.addElement("fiscalMonth", isOptional = false)
            it.addElement("grossRevenue", isOptional = false)
            it.addElement("discountsGiven", isOptional = false)
            it.addElement("refundsIssued", isOptional = false)
            it.addElement("netRevenue", isOptional = false)
            it.addElement("cogs", isOptional = false)
            it.addElement("laborCost", isOptional = false)
            it.addElement("materialCost", isOptional = false)
            it.addElement("utilityExpense", isOptional = false)
            it.addElement("maintenanceExpense", isOptional = false)
            it.addElement("deliveryExpense", isOptional = false)
            it.addElement("otherExpense", isOptional = false)
            it.addElement("platformCommission", isOptional = false)
            it.addElement("transactionFees", isOptional = false)
            it.addElement("subscriptionFees", isOptional = false)
            it.addElement("grossProfit", isOptional = false)
            it.addElement("operatingProfit", isOptional = false)
            it.addElement("netProfit", isOptional = false)
            it.addElement("grossMarginPercent", isOptional = false)
            it.addElement("operatingMarginPercent", isOptional = false)
            it.addElement("netMarginPercent", isOptional = false)
            it.addElement("revenueGrowthPercent", isOptional = false)
            it.addElement("profitGrowthPercent", isOptional = false)
            it.addElement("averageOrderValue", isOptional = false)
            it.addElement("costPerKg", isOptional = false)
            it.addElement("costPerOrder", isOptional = false)
            it.addElement("profitPerKg", isOptional = false)
            it.addElement("profitPerOrder", isOptional = false)
            it.addElement("pnlReportUrl", isOptional = false)
            it.addElement("reportGeneratedAt", isOptional = false)
            it.addElement("status", isOptional = false)
            it.addElement("closedAt", isOptional = false)
            it.addElement("closedBy", isOptional = false)
            it.addElement("currency", isOptional = false)
            it.addElement("notes", isOptional = false)
            // Element 41 is named data and element 42 metadata; deserialize holds them in the
            // locals jsonElement and map.
            it.addElement("data", isOptional = false)
            it.addElement("metadata", isOptional = false)
        }

    /**
     * Returns one serializer per element, positioned by element index. A
     * PluginGeneratedSerialDescriptor given this object as its serializer takes its element
     * descriptors from this array, so each nullable wrapper must match which fields accept null,
     * for example fiscalMonth at 6 is nullable and fiscalYear at 5 is not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 41 is the library's JsonElement serializer, while slot 42 is read from
        // FinancialPeriod.childSerializers, the same array deserialize and serialize use for
        // metadata.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            FinancialPeriodTypeSerializer,
            InstantSerializer,
            InstantSerializer,
            Int.serializer(),
            Int.serializer().nullable,
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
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
            String.serializer().nullable,
            InstantSerializer.nullable,
            FinancialPeriodStatusSerializer,
            InstantSerializer.nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            JsonElement.serializer(),
            FinancialPeriod.childSerializers[42]
        )
    }

    /**
     * Builds one FinancialPeriod by opening a structure, filling one local per element, tracking
     * which elements arrived, and closing the structure before calling the constructor. Missing
     * elements are not rejected in this method: they leave their local at its starting value and
     * their mask bit clear.
     */
    override fun deserialize(decoder: Decoder): FinancialPeriod {
        // Read once into a local so the same descriptor goes to beginStructure, every element call
        // and endStructure.
        val descriptor_: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor_)
        // Only slot 42 of this array is used, for the metadata element.
        val serializerArr: Array<KSerializer<*>> = FinancialPeriod.childSerializers
        // Reference-typed locals start as null even where the element's serializer is
        // non-nullable, and Int and Double locals start at 0 and 0.0; an element that never
        // arrives keeps that value into the constructor call.
        var id: String? = null
        var providerId: String? = null
        var periodType: Recurrence? = null
        var periodStart: Instant? = null
        var periodEnd: Instant? = null
        // fiscalYear is a primitive Int while fiscalMonth is Int?, matching slots 5 and 6 of
        // childSerializers.
        var fiscalYear: Int = 0
        var fiscalMonth: Int? = null
        var grossRevenue: Double = 0.0
        var discountsGiven: Double = 0.0
        var refundsIssued: Double = 0.0
        var netRevenue: Double = 0.0
        var cogs: Double = 0.0
        var laborCost: Double = 0.0
        var materialCost: Double = 0.0
        var utilityExpense: Double = 0.0
        var maintenanceExpense: Double = 0.0
        var deliveryExpense: Double = 0.0
        var otherExpense: Double = 0.0
        var platformCommission: Double = 0.0
        var transactionFees: Double = 0.0
        var subscriptionFees: Double = 0.0
        var grossProfit: Double = 0.0
        var operatingProfit: Double = 0.0
        var netProfit: Double = 0.0
        var grossMarginPercent: Double? = null
        var operatingMarginPercent: Double? = null
        var netMarginPercent: Double? = null
        var revenueGrowthPercent: Double? = null
        var profitGrowthPercent: Double? = null
        var averageOrderValue: Double? = null
        var costPerKg: Double? = null
        var costPerOrder: Double? = null
        var profitPerKg: Double? = null
        var profitPerOrder: Double? = null
        var pnlReportUrl: String? = null
        var reportGeneratedAt: Instant? = null
        var status: OperatingStatus? = null
        var closedAt: Instant? = null
        var closedBy: String? = null
        var currency: String? = null
        var notes: String? = null
        var jsonElement: JsonElement? = null
        var map: Map<*, *>? = null
        // Bit masks of the elements read: seen0 holds elements 0..31, seen1 holds elements 32..42
        var seen0: Int = 0
        var seen1: Int = 0
        // A decoder that returns true here promises every element in index order, so the first
        // branch reads 0 through 42 straight through without asking for indices.
        val decodeSequentially: Boolean = compositeDecoder.decodeSequentially()
        if (decodeSequentially) {
            // id and providerId use decodeStringElement because their slots hold non-null String
            // serializers.
            id = compositeDecoder.decodeStringElement(descriptor_, 0)
            providerId = compositeDecoder.decodeStringElement(descriptor_, 1)
            // The previous-value argument is null on this path because each element is read
            // exactly once.
            periodType = compositeDecoder.decodeSerializableElement(descriptor_, 2, FinancialPeriodTypeSerializer, null)
            periodStart = compositeDecoder.decodeSerializableElement(descriptor_, 3, InstantSerializer, null)
            periodEnd = compositeDecoder.decodeSerializableElement(descriptor_, 4, InstantSerializer, null)
            fiscalYear = compositeDecoder.decodeIntElement(descriptor_, 5)
            // Nullable elements pass the non-null serializer to decodeNullableSerializableElement,
            // which lets the decoder return null for an explicit null.
            fiscalMonth = compositeDecoder.decodeNullableSerializableElement(descriptor_, 6, Int.serializer(), null)
            grossRevenue = compositeDecoder.decodeDoubleElement(descriptor_, 7)
            discountsGiven = compositeDecoder.decodeDoubleElement(descriptor_, 8)
            refundsIssued = compositeDecoder.decodeDoubleElement(descriptor_, 9)
            netRevenue = compositeDecoder.decodeDoubleElement(descriptor_, 10)
            cogs = compositeDecoder.decodeDoubleElement(descriptor_, 11)
            laborCost = compositeDecoder.decodeDoubleElement(descriptor_, 12)
            materialCost = compositeDecoder.decodeDoubleElement(descriptor_, 13)
            utilityExpense = compositeDecoder.decodeDoubleElement(descriptor_, 14)
            maintenanceExpense = compositeDecoder.decodeDoubleElement(descriptor_, 15)
            deliveryExpense = compositeDecoder.decodeDoubleElement(descriptor_, 16)
            otherExpense = compositeDecoder.decodeDoubleElement(descriptor_, 17)
            platformCommission = compositeDecoder.decodeDoubleElement(descriptor_, 18)
            transactionFees = compositeDecoder.decodeDoubleElement(descriptor_, 19)
            subscriptionFees = compositeDecoder.decodeDoubleElement(descriptor_, 20)
            grossProfit = compositeDecoder.decodeDoubleElement(descriptor_, 21)
            operatingProfit = compositeDecoder.decodeDoubleElement(descriptor_, 22)
            netProfit = compositeDecoder.decodeDoubleElement(descriptor_, 23)
            grossMarginPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 24, Double.serializer(), null)
            operatingMarginPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 25, Double.serializer(), null)
            netMarginPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 26, Double.serializer(), null)
            revenueGrowthPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 27, Double.serializer(), null)
            profitGrowthPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 28, Double.serializer(), null)
            averageOrderValue = compositeDecoder.decodeNullableSerializableElement(descriptor_, 29, Double.serializer(), null)
            costPerKg = compositeDecoder.decodeNullableSerializableElement(descriptor_, 30, Double.serializer(), null)
            costPerOrder = compositeDecoder.decodeNullableSerializableElement(descriptor_, 31, Double.serializer(), null)
            profitPerKg = compositeDecoder.decodeNullableSerializableElement(descriptor_, 32, Double.serializer(), null)
            profitPerOrder = compositeDecoder.decodeNullableSerializableElement(descriptor_, 33, Double.serializer(), null)
            pnlReportUrl = compositeDecoder.decodeNullableSerializableElement(descriptor_, 34, String.serializer(), null)
            reportGeneratedAt = compositeDecoder.decodeNullableSerializableElement(descriptor_, 35, InstantSerializer, null)
            status = compositeDecoder.decodeSerializableElement(descriptor_, 36, FinancialPeriodStatusSerializer, null)
            closedAt = compositeDecoder.decodeNullableSerializableElement(descriptor_, 37, InstantSerializer, null)
            closedBy = compositeDecoder.decodeNullableSerializableElement(descriptor_, 38, String.serializer(), null)
            currency = compositeDecoder.decodeStringElement(descriptor_, 39)
            notes = compositeDecoder.decodeNullableSerializableElement(descriptor_, 40, String.serializer(), null)
            jsonElement = compositeDecoder.decodeSerializableElement(descriptor_, 41, JsonElement.serializer(), null)
            // The cast to Map<*, *>? checks only that the result is a Map or null; if the slot 42
            // serializer yields anything else, a ClassCastException is thrown here.
            map = compositeDecoder.decodeSerializableElement(descriptor_, 42, serializerArr[42], null) as Map<*, *>?
            seen1 = 2047
            seen0 = -1
        } else {
            // On the key-by-key path the decoder reports the index of each element it finds, in
            // whatever order the input has, until it returns -1 (CompositeDecoder.DECODE_DONE).
            var z: Boolean = true
            while (z) {
                val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor_)
                // -1 ends the loop; any other index outside 0 to 42, such as the decoder's code
                // for an unknown name, throws UnknownFieldException with that index.
                when (decodeElementIndex) {
                    -1 -> z = false
                    // Each branch decodes its element and sets that element's bit in seen0 for
                    // indices 0 to 31: element 0 sets 1, and element 5 sets 32, which is 1 shl 5.
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor_, 0)
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        providerId = compositeDecoder.decodeStringElement(descriptor_, 1)
                        seen0 = seen0 or 2
                    }
                    2 -> {
                        // The current local is passed as the previous value, so if the key
                        // repeats, the decoder is given what was read before; otherwise a repeated
                        // key simply overwrites the local and sets the same bit again.
                        periodType = compositeDecoder.decodeSerializableElement(descriptor_, 2, FinancialPeriodTypeSerializer, periodType)
                        seen0 = seen0 or 4
                    }
                    3 -> {
                        periodStart = compositeDecoder.decodeSerializableElement(descriptor_, 3, InstantSerializer, periodStart)
                        seen0 = seen0 or 8
                    }
                    4 -> {
                        periodEnd = compositeDecoder.decodeSerializableElement(descriptor_, 4, InstantSerializer, periodEnd)
                        seen0 = seen0 or 16
                    }
                    5 -> {
                        fiscalYear = compositeDecoder.decodeIntElement(descriptor_, 5)
                        seen0 = seen0 or 32
                    }
                    6 -> {
                        fiscalMonth = compositeDecoder.decodeNullableSerializableElement(descriptor_, 6, Int.serializer(), fiscalMonth)
                        seen0 = seen0 or 64
                    }
                    7 -> {
                        grossRevenue = compositeDecoder.decodeDoubleElement(descriptor_, 7)
                        seen0 = seen0 or 128
                    }
                    8 -> {
                        discountsGiven = compositeDecoder.decodeDoubleElement(descriptor_, 8)
                        seen0 = seen0 or 256
                    }
                    9 -> {
                        refundsIssued = compositeDecoder.decodeDoubleElement(descriptor_, 9)
                        seen0 = seen0 or 512
                    }
                    10 -> {
                        netRevenue = compositeDecoder.decodeDoubleElement(descriptor_, 10)
                        seen0 = seen0 or 1024
                    }
                    11 -> {
                        cogs = compositeDecoder.decodeDoubleElement(descriptor_, 11)
                        seen0 = seen0 or 2048
                    }
                    12 -> {
                        laborCost = compositeDecoder.decodeDoubleElement(descriptor_, 12)
                        seen0 = seen0 or 4096
                    }
                    13 -> {
                        materialCost = compositeDecoder.decodeDoubleElement(descriptor_, 13)
                        seen0 = seen0 or 8192
                    }
                    14 -> {
                        utilityExpense = compositeDecoder.decodeDoubleElement(descriptor_, 14)
                        seen0 = seen0 or 16384
                    }
                    15 -> {
                        maintenanceExpense = compositeDecoder.decodeDoubleElement(descriptor_, 15)
                        seen0 = seen0 or 32768
                    }
                    16 -> {
                        deliveryExpense = compositeDecoder.decodeDoubleElement(descriptor_, 16)
                        seen0 = seen0 or 65536
                    }
                    17 -> {
                        otherExpense = compositeDecoder.decodeDoubleElement(descriptor_, 17)
                        seen0 = seen0 or 131072
                    }
                    18 -> {
                        platformCommission = compositeDecoder.decodeDoubleElement(descriptor_, 18)
                        seen0 = seen0 or 262144
                    }
                    19 -> {
                        transactionFees = compositeDecoder.decodeDoubleElement(descriptor_, 19)
                        seen0 = seen0 or 524288
                    }
                    20 -> {
                        subscriptionFees = compositeDecoder.decodeDoubleElement(descriptor_, 20)
                        seen0 = seen0 or 1048576
                    }
                    21 -> {
                        grossProfit = compositeDecoder.decodeDoubleElement(descriptor_, 21)
                        seen0 = seen0 or 2097152
                    }
                    22 -> {
                        operatingProfit = compositeDecoder.decodeDoubleElement(descriptor_, 22)
                        seen0 = seen0 or 4194304
                    }
                    23 -> {
                        netProfit = compositeDecoder.decodeDoubleElement(descriptor_, 23)
                        seen0 = seen0 or 8388608
                    }
                    24 -> {
                        grossMarginPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 24, Double.serializer(), grossMarginPercent)
                        seen0 = seen0 or 16777216
                    }
                    25 -> {
                        operatingMarginPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 25, Double.serializer(), operatingMarginPercent)
                        seen0 = seen0 or 33554432
                    }
                    26 -> {
                        netMarginPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 26, Double.serializer(), netMarginPercent)
                        seen0 = seen0 or 67108864
                    }
                    27 -> {
                        revenueGrowthPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 27, Double.serializer(), revenueGrowthPercent)
                        seen0 = seen0 or 134217728
                    }
                    28 -> {
                        profitGrowthPercent = compositeDecoder.decodeNullableSerializableElement(descriptor_, 28, Double.serializer(), profitGrowthPercent)
                        seen0 = seen0 or 268435456
                    }
                    29 -> {
                        averageOrderValue = compositeDecoder.decodeNullableSerializableElement(descriptor_, 29, Double.serializer(), averageOrderValue)
                        seen0 = seen0 or 536870912
                    }
                    30 -> {
                        costPerKg = compositeDecoder.decodeNullableSerializableElement(descriptor_, 30, Double.serializer(), costPerKg)
                        seen0 = seen0 or 1073741824
                    }
                    // Element 31 uses the top bit of seen0: 1 shl 31 overflows to Int.MIN_VALUE,
                    // so seen0 turns negative once costPerOrder has been read.
                    31 -> {
                        costPerOrder = compositeDecoder.decodeNullableSerializableElement(descriptor_, 31, Double.serializer(), costPerOrder)
                        seen0 = seen0 or Int.MIN_VALUE
                    }
                    // From element 32 on, bits go into seen1 at the index minus 32, so profitPerKg
                    // sets bit 0, value 1.
                    32 -> {
                        profitPerKg = compositeDecoder.decodeNullableSerializableElement(descriptor_, 32, Double.serializer(), profitPerKg)
                        seen1 = seen1 or 1
                    }
                    33 -> {
                        profitPerOrder = compositeDecoder.decodeNullableSerializableElement(descriptor_, 33, Double.serializer(), profitPerOrder)
                        seen1 = seen1 or 2
                    }
                    // pnlReportUrl is element 34, so it sets bit 34 - 32 = 2, value 4.
                    34 -> {
                        pnlReportUrl = compositeDecoder.decodeNullableSerializableElement(descriptor_, 34, String.serializer(), pnlReportUrl)
                        seen1 = seen1 or 4
                    }
                    35 -> {
                        reportGeneratedAt = compositeDecoder.decodeNullableSerializableElement(descriptor_, 35, InstantSerializer, reportGeneratedAt)
                        seen1 = seen1 or 8
                    }
                    // status goes through decodeSerializableElement, not the nullable form,
                    // because slot 36 is not nullable, unlike closedAt at 37.
                    36 -> {
                        status = compositeDecoder.decodeSerializableElement(descriptor_, 36, FinancialPeriodStatusSerializer, status)
                        seen1 = seen1 or 16
                    }
                    37 -> {
                        closedAt = compositeDecoder.decodeNullableSerializableElement(descriptor_, 37, InstantSerializer, closedAt)
                        seen1 = seen1 or 32
                    }
                    38 -> {
                        closedBy = compositeDecoder.decodeNullableSerializableElement(descriptor_, 38, String.serializer(), closedBy)
                        seen1 = seen1 or 64
                    }
                    // currency is read as a plain String element like id, even though its local is
                    // String? so it can start as null.
                    39 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor_, 39)
                        seen1 = seen1 or 128
                    }
                    40 -> {
                        notes = compositeDecoder.decodeNullableSerializableElement(descriptor_, 40, String.serializer(), notes)
                        seen1 = seen1 or 256
                    }
                    // The data element is kept as a JsonElement tree; in kotlinx.serialization
                    // that serializer requires a JSON decoder, so decoding with another format
                    // fails at this element.
                    41 -> {
                        jsonElement = compositeDecoder.decodeSerializableElement(descriptor_, 41, JsonElement.serializer(), jsonElement)
                        seen1 = seen1 or 512
                    }
                    // 1024 is 1 shl 10 for element 42; once all of elements 32 to 42 are seen,
                    // seen1 reaches 2047, the value the sequential path sets directly.
                    42 -> {
                        map = compositeDecoder.decodeSerializableElement(descriptor_, 42, serializerArr[42], map) as Map<*, *>?
                        seen1 = seen1 or 1024
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure runs after both paths so the decoder can finish the structure; it is not
        // reached if any element read above throws.
        compositeDecoder.endStructure(descriptor_)
        // The first two arguments are the masks, followed by the 43 values in element order; where
        // a bit is clear, the matching argument is still its starting null, 0 or 0.0.
        return FinancialPeriod(seen0, seen1, id, providerId, periodType, periodStart, periodEnd, fiscalYear, fiscalMonth, grossRevenue, discountsGiven, refundsIssued, netRevenue, cogs, laborCost, materialCost, utilityExpense, maintenanceExpense, deliveryExpense, otherExpense, platformCommission, transactionFees, subscriptionFees, grossProfit, operatingProfit, netProfit, grossMarginPercent, operatingMarginPercent, netMarginPercent, revenueGrowthPercent, profitGrowthPercent, averageOrderValue, costPerKg, costPerOrder, profitPerKg, profitPerOrder, pnlReportUrl, reportGeneratedAt, status, closedAt, closedBy, currency, notes, jsonElement, map)
    }

    /**
     * Makes one encode call for each of the 43 elements in index order, with no check for default
     * values; the indices and serializers here must stay aligned with the descriptor,
     * childSerializers and deserialize.
     */
    override fun serialize(encoder: Encoder, value: FinancialPeriod) {
        val descriptor_: SerialDescriptor = descriptor
        // beginStructure is paired with endStructure at the end; a throw from any element encoder
        // leaves the structure unclosed.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor_)
        // Only slot 42 is used, to write metadata with the same serializer deserialize reads it
        // with.
        val serializerArr: Array<KSerializer<*>> = FinancialPeriod.childSerializers
        compositeEncoder.encodeStringElement(descriptor_, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor_, 1, value.providerId)
        compositeEncoder.encodeSerializableElement(descriptor_, 2, FinancialPeriodTypeSerializer, value.periodType)
        compositeEncoder.encodeSerializableElement(descriptor_, 3, InstantSerializer, value.periodStart)
        compositeEncoder.encodeSerializableElement(descriptor_, 4, InstantSerializer, value.periodEnd)
        // fiscalYear is written as a primitive Int and fiscalMonth through the nullable path,
        // mirroring slots 5 and 6.
        compositeEncoder.encodeIntElement(descriptor_, 5, value.fiscalYear)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 6, Int.serializer(), value.fiscalMonth)
        compositeEncoder.encodeDoubleElement(descriptor_, 7, value.grossRevenue)
        compositeEncoder.encodeDoubleElement(descriptor_, 8, value.discountsGiven)
        compositeEncoder.encodeDoubleElement(descriptor_, 9, value.refundsIssued)
        compositeEncoder.encodeDoubleElement(descriptor_, 10, value.netRevenue)
        compositeEncoder.encodeDoubleElement(descriptor_, 11, value.cogs)
        compositeEncoder.encodeDoubleElement(descriptor_, 12, value.laborCost)
        compositeEncoder.encodeDoubleElement(descriptor_, 13, value.materialCost)
        compositeEncoder.encodeDoubleElement(descriptor_, 14, value.utilityExpense)
        compositeEncoder.encodeDoubleElement(descriptor_, 15, value.maintenanceExpense)
        compositeEncoder.encodeDoubleElement(descriptor_, 16, value.deliveryExpense)
        compositeEncoder.encodeDoubleElement(descriptor_, 17, value.otherExpense)
        compositeEncoder.encodeDoubleElement(descriptor_, 18, value.platformCommission)
        compositeEncoder.encodeDoubleElement(descriptor_, 19, value.transactionFees)
        compositeEncoder.encodeDoubleElement(descriptor_, 20, value.subscriptionFees)
        compositeEncoder.encodeDoubleElement(descriptor_, 21, value.grossProfit)
        compositeEncoder.encodeDoubleElement(descriptor_, 22, value.operatingProfit)
        compositeEncoder.encodeDoubleElement(descriptor_, 23, value.netProfit)
        // The non-null Double serializer is passed to encodeNullableSerializableElement, which
        // handles a null value itself and calls the serializer only when a value is present.
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 24, Double.serializer(), value.grossMarginPercent)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 25, Double.serializer(), value.operatingMarginPercent)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 26, Double.serializer(), value.netMarginPercent)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 27, Double.serializer(), value.revenueGrowthPercent)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 28, Double.serializer(), value.profitGrowthPercent)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 29, Double.serializer(), value.averageOrderValue)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 30, Double.serializer(), value.costPerKg)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 31, Double.serializer(), value.costPerOrder)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 32, Double.serializer(), value.profitPerKg)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 33, Double.serializer(), value.profitPerOrder)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 34, String.serializer(), value.pnlReportUrl)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 35, InstantSerializer, value.reportGeneratedAt)
        // status is non-nullable in both directions, unlike reportGeneratedAt and closedAt on
        // either side of it.
        compositeEncoder.encodeSerializableElement(descriptor_, 36, FinancialPeriodStatusSerializer, value.status)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 37, InstantSerializer, value.closedAt)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 38, String.serializer(), value.closedBy)
        compositeEncoder.encodeStringElement(descriptor_, 39, value.currency)
        compositeEncoder.encodeNullableSerializableElement(descriptor_, 40, String.serializer(), value.notes)
        // The property data is written under element 41 and metadata under 42, matching the names
        // registered in the descriptor.
        compositeEncoder.encodeSerializableElement(descriptor_, 41, JsonElement.serializer(), value.data)
        // The cast is needed because the array slot is typed KSerializer<*>, which
        // encodeSerializableElement cannot take together with a value; being unchecked, it does
        // not verify at runtime that slot 42 fits the type of metadata.
        @Suppress("UNCHECKED_CAST")
        compositeEncoder.encodeSerializableElement(descriptor_, 42, serializerArr[42] as KSerializer<Any?>, value.metadata)
        // Closes the structure opened at the start of this method, after the last element has been
        // written.
        compositeEncoder.endStructure(descriptor_)
    }

    /**
     * Keeps the GeneratedSerializer default, which supplies no type-parameter serializers, since
     * FinancialPeriod is used here without type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
