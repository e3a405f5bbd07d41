package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Model Stock
 */
@Serializable
data class Stock(
    val id: String,
    @SerialName("provider_id") val providerId: String,
    @SerialName("product_id") val productId: String,
    @SerialName("warehouse_id") val warehouseId: String,
    @SerialName("quantity_on_hand") val quantityOnHand: Double,
    @SerialName("quantity_reserved") val quantityReserved: Double,
    @SerialName("quantity_on_order") val quantityOnOrder: Double,
    @SerialName("quantity_in_transit") val quantityInTransit: Double,
    @SerialName("quantity_quarantine") val quantityQuarantine: Double,
    @SerialName("quantity_damaged") val quantityDamaged: Double,
    val currency: String,
    @SerialName("unit_cost") val unitCost: Double,
    @SerialName("total_value") val totalValue: Double,
    val data: JsonElement?,
    @SerialName("bin_location") val binLocation: String?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>
)
