package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.StockMovementType2 as StockMovementType
import kotlinx.datetime.Instant

/**
 * Every property lacks a default, so decoding needs each key, nullable ones included. Renamed
 * fields use snake_case keys such as "stock_before". The data key accepts any JSON value, a JSON
 * null among them.
 */
@Serializable
data class ProviderInventoryTransaction(
    /** Unique transaction ID */
    val id: String,
    @SerialName("provider_id")
    val providerId: String,
    /** Inventory item ID */
    @SerialName("inventory_id")
    val inventoryId: String,
    /** Optional outlet ID */
    @SerialName("outlet_id")
    val outletId: String?,
    /** Transaction type */
    @SerialName("transaction_type")
    val transactionType: StockMovementType,
    /** Quantity changed */
    val quantity: Double,
    /** Unit of measurement */
    val unit: String,
    /** Stock before transaction */
    @SerialName("stock_before")
    val stockBefore: Double,
    /** Stock after transaction */
    @SerialName("stock_after")
    val stockAfter: Double,
    /** Cost per unit (optional) */
    @SerialName("unit_cost")
    val unitCost: Double?,
    /** Total cost of transaction */
    @SerialName("total_cost")
    val totalCost: Double?,
    /** Currency code */
    val currency: String,
    /** Related order ID (optional) */
    @SerialName("order_id")
    val orderId: String?,
    /** Reference type */
    @SerialName("reference_type")
    val referenceType: String?,
    /** Reference number */
    @SerialName("reference_number")
    val referenceNumber: String?,
    /** Transaction description */
    val description: String?,
    /** Detailed notes */
    val notes: String?,
    /** User who performed transaction */
    @SerialName("performed_by")
    val performedBy: String?,
    /** Name of user who performed transaction */
    @SerialName("performed_by_name")
    val performedByName: String?,
    /** When transaction occurred */
    @SerialName("transaction_date")
    val transactionDate: Instant,
    /** Additional metadata */
    val data: JsonElement
) {
    /**
     * The constructor ProviderInventoryTransactionSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, inventoryId: String?, outletId: String?, transactionType: StockMovementType?, quantity: Double?, unit: String?, stockBefore: Double?, stockAfter: Double?, unitCost: Double?, totalCost: Double?, currency: String?, orderId: String?, referenceType: String?, referenceNumber: String?, description: String?, notes: String?, performedBy: String?, performedByName: String?, transactionDate: Instant?, data: JsonElement?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(2097151), ProviderInventoryTransaction.serializer().descriptor, id) as String,
        providerId as String,
        inventoryId as String,
        outletId,
        transactionType as StockMovementType,
        quantity as Double,
        unit as String,
        stockBefore as Double,
        stockAfter as Double,
        unitCost,
        totalCost,
        currency as String,
        orderId,
        referenceType,
        referenceNumber,
        description,
        notes,
        performedBy,
        performedByName,
        transactionDate as Instant,
        data as JsonElement,
    )

    /**
     * This stays empty so that extension functions can be declared on
     * ProviderInventoryTransaction.Companion.
     */
    companion object
}
