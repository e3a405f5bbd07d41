/*
 * Describes one line of a stock-transfer request for kotlinx.serialization. Four fields have no
 * default. The other twelve fall back to zero quantities and costs, a "pending" status, an empty
 * JSON object, or null. The extra internal constructor takes a seen bit mask plus nullable copies
 * of every field, and for each optional field it picks the decoded value or the default according
 * to that field's bit.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Bit i of seen0 stands for the i-th constructor parameter. The 15 handed to checkSeen covers bits
 * 0 to 3, which are exactly the four fields without defaults. For example, seen0 = 31 keeps the
 * decoded unitCost (bit 16) while shippedQuantity and every later field take their defaults.
 */
@Serializable
data class CreateStockTransferItemRequest(
    val transferId: String,
    val productId: String,
    val requestedQuantity: Double,
    val uom: String,
    val unitCost: Double = 0.0,
    val shippedQuantity: Double = 0.0,
    val receivedQuantity: Double = 0.0,
    val rejectedQuantity: Double = 0.0,
    val varianceQuantity: Double = 0.0,
    val totalCost: Double = 0.0,
    val status: String = "pending",
    val data: JsonObject = JsonObject(emptyMap()),
    val batchId: String? = null,
    val fromBin: String? = null,
    val toBin: String? = null,
    val notes: String? = null
) {
    /** The constructor [CreateStockTransferItemRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, transferId: String?, productId: String?, requestedQuantity: Double?, uom: String?, unitCost: Double?, shippedQuantity: Double?, receivedQuantity: Double?, rejectedQuantity: Double?, varianceQuantity: Double?, totalCost: Double?, status: String?, data: JsonObject?, batchId: String?, fromBin: String?, toBin: String?, notes: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(15), serializer().descriptor, transferId) as String,
        productId as String,
        requestedQuantity as Double,
        uom as String,
        if (seen0 and 16 != 0) unitCost as Double else 0.0,
        if (seen0 and 32 != 0) shippedQuantity as Double else 0.0,
        if (seen0 and 64 != 0) receivedQuantity as Double else 0.0,
        if (seen0 and 128 != 0) rejectedQuantity as Double else 0.0,
        if (seen0 and 256 != 0) varianceQuantity as Double else 0.0,
        if (seen0 and 512 != 0) totalCost as Double else 0.0,
        if (seen0 and 1024 != 0) status as String else "pending",
        if (seen0 and 2048 != 0) data as JsonObject else JsonObject(emptyMap()),
        if (seen0 and 4096 != 0) batchId else null,
        if (seen0 and 8192 != 0) fromBin else null,
        if (seen0 and 16384 != 0) toBin else null,
        if (seen0 and 32768 != 0) notes else null,
    )
}
