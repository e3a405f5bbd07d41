package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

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
) {
    /**
     * The constructor StockSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, productId: String?, warehouseId: String?, quantityOnHand: Double?, quantityReserved: Double?, quantityOnOrder: Double?, quantityInTransit: Double?, quantityQuarantine: Double?, quantityDamaged: Double?, currency: String?, unitCost: Double?, totalValue: Double?, data: JsonElement?, binLocation: String?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(131071), Stock.serializer().descriptor, id) as String,
        providerId as String,
        productId as String,
        warehouseId as String,
        quantityOnHand as Double,
        quantityReserved as Double,
        quantityOnOrder as Double,
        quantityInTransit as Double,
        quantityQuarantine as Double,
        quantityDamaged as Double,
        currency as String,
        unitCost as Double,
        totalValue as Double,
        data,
        binLocation,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * A stock record has no name of its own (the product's is on [Product]); the stock detail's
     * title reads this and falls back to its fixed title.
     */
    @Transient @JvmField val name: String? = null

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
