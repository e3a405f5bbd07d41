package app.model

import app.laundry.InvoiceStatus2
import app.laundry.StockAdjustmentType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Renaming or reordering properties changes the serial names and element indexes of the generated
 * serializer, so previously encoded data no longer matches.
 */
@Serializable
data class StockAdjustment(

    val id: String,
    val providerId: String,
    val adjustmentNumber: String,

    // Warehouse (required)
    val warehouseId: String,

    // Type and scope
    val adjustmentType: StockAdjustmentType,
    val adjustmentDate: LocalDate,

    // Full count vs partial count
    val isFullCount: Boolean,
    val productFilter: JsonElement,

    // Totals
    val totalItems: Int,
    val itemsWithVariance: Int,
    val totalSystemQuantity: Double,
    val totalCountedQuantity: Double,
    val totalVarianceQuantity: Double,

    // Value impact
    val currency: String,
    val totalSystemValue: Double,
    val totalAdjustmentValue: Double,

    // Status and approval
    val status: InvoiceStatus2,
    val requiresApproval: Boolean,
    val approvedAt: Instant?,
    val approvedBy: String?,
    val rejectionReason: String?,

    // Posting
    val postedAt: Instant?,
    val postedBy: String?,

    // Documentation
    val reason: String?,
    val notes: String?,

    val data: JsonElement,
    val metadata: Map<String, JsonElement?>,
) {
    /**
     * The constructor StockAdjustmentSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, adjustmentNumber: String?, warehouseId: String?, adjustmentType: StockAdjustmentType?, adjustmentDate: LocalDate?, isFullCount: Boolean?, productFilter: JsonElement?, totalItems: Int?, itemsWithVariance: Int?, totalSystemQuantity: Double?, totalCountedQuantity: Double?, totalVarianceQuantity: Double?, currency: String?, totalSystemValue: Double?, totalAdjustmentValue: Double?, status: InvoiceStatus2?, requiresApproval: Boolean?, approvedAt: Instant?, approvedBy: String?, rejectionReason: String?, postedAt: Instant?, postedBy: String?, reason: String?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(134217727), StockAdjustment.serializer().descriptor, id) as String,
        providerId as String,
        adjustmentNumber as String,
        warehouseId as String,
        adjustmentType as StockAdjustmentType,
        adjustmentDate as LocalDate,
        isFullCount as Boolean,
        productFilter as JsonElement,
        totalItems as Int,
        itemsWithVariance as Int,
        totalSystemQuantity as Double,
        totalCountedQuantity as Double,
        totalVarianceQuantity as Double,
        currency as String,
        totalSystemValue as Double,
        totalAdjustmentValue as Double,
        status as InvoiceStatus2,
        requiresApproval as Boolean,
        approvedAt,
        approvedBy,
        rejectionReason,
        postedAt,
        postedBy,
        reason,
        notes,
        data as JsonElement,
        metadata as Map<String, JsonElement?>,
    )

    /** The adjustment number, under the name the stock take's detail title reads. */
    @Transient @JvmField val opnameCode: String = adjustmentNumber

    /** The count in one line: items counted and items with a variance. */
    @Transient @JvmField val summary: String = "$totalItems item · $itemsWithVariance selisih"

    /** Number, type, date and scope under the names the stock take's detail rows read. */
    @Transient @JvmField val number: String = adjustmentNumber
    @Transient @JvmField val type: StockAdjustmentType = adjustmentType
    @Transient @JvmField val date: LocalDate = adjustmentDate
    @Transient @JvmField val fullScope: Boolean = isFullCount

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
