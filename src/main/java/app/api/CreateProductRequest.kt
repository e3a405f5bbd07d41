/*
 * Holds what a client sends to create a product, as a kotlinx.serialization class keyed by its
 * property names. Properties without a default must be present. Optional ones fall back to fixed
 * values: status "active", currency "IDR", stockable true, a purchase unit ratio of 1.0, zero
 * costs and stock levels, null for unset text and limits, and empty tags, services and data. The
 * internal constructor applies these same defaults a second time, driven by a bitmask instead of
 * by omitted arguments, so any default changed in the primary constructor must also be changed
 * there.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Each property owns one bit of seen0 in declaration order, from providerId at 1 up to data at
 * 268435456. The seven properties cast straight through (providerId, sku, name, productType,
 * categoryId, baseUom, costingMethod) hold bits 0, 1, 2, 4, 5, 9 and 10, which sum to 1591, the
 * mask passed to checkSeen. For an optional property only the bit decides: if seen0 lacks 2048,
 * status becomes "active" whatever value was passed. Adding or reordering a property shifts every
 * bit, so the tests and 1591 must be updated together.
 */
@Serializable
data class CreateProductRequest(
    val providerId: String,
    val sku: String,
    val name: String,
    val description: String? = null,
    val productType: String,
    val categoryId: String,
    val barcode: String? = null,
    val brand: String? = null,
    val manufacturer: String? = null,
    val baseUom: String,
    val costingMethod: String,
    val status: String = "active",
    val currency: String = "IDR",
    val isStockable: Boolean = true,
    val trackBatches: Boolean = false,
    val trackExpiry: Boolean = false,
    val standardCost: Double = 0.0,
    val lastPurchaseCost: Double = 0.0,
    val averageCost: Double = 0.0,
    val purchaseUomRatio: Double = 1.0,
    val minStock: Double = 0.0,
    val safetyStock: Double = 0.0,
    val leadTimeDays: Int = 0,
    val maxStock: Double? = null,
    val reorderQuantity: Double? = null,
    val notes: String? = null,
    val applicableServices: JsonArray = JsonArray(emptyList()),
    val tags: JsonArray = JsonArray(emptyList()),
    val data: JsonObject = JsonObject(emptyMap())
) {
    /** The constructor [CreateProductRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, sku: String?, name: String?, description: String?, productType: String?, categoryId: String?, barcode: String?, brand: String?, manufacturer: String?, baseUom: String?, costingMethod: String?, status: String?, currency: String?, isStockable: Boolean?, trackBatches: Boolean?, trackExpiry: Boolean?, standardCost: Double?, lastPurchaseCost: Double?, averageCost: Double?, purchaseUomRatio: Double?, minStock: Double?, safetyStock: Double?, leadTimeDays: Int?, maxStock: Double?, reorderQuantity: Double?, notes: String?, applicableServices: JsonArray?, tags: JsonArray?, data: JsonObject?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(1591), serializer().descriptor, providerId) as String,
        sku as String,
        name as String,
        if (seen0 and 8 != 0) description else null,
        productType as String,
        categoryId as String,
        if (seen0 and 64 != 0) barcode else null,
        if (seen0 and 128 != 0) brand else null,
        if (seen0 and 256 != 0) manufacturer else null,
        baseUom as String,
        costingMethod as String,
        if (seen0 and 2048 != 0) status as String else "active",
        if (seen0 and 4096 != 0) currency as String else "IDR",
        if (seen0 and 8192 != 0) isStockable as Boolean else true,
        if (seen0 and 16384 != 0) trackBatches as Boolean else false,
        if (seen0 and 32768 != 0) trackExpiry as Boolean else false,
        if (seen0 and 65536 != 0) standardCost as Double else 0.0,
        if (seen0 and 131072 != 0) lastPurchaseCost as Double else 0.0,
        if (seen0 and 262144 != 0) averageCost as Double else 0.0,
        if (seen0 and 524288 != 0) purchaseUomRatio as Double else 1.0,
        if (seen0 and 1048576 != 0) minStock as Double else 0.0,
        if (seen0 and 2097152 != 0) safetyStock as Double else 0.0,
        if (seen0 and 4194304 != 0) leadTimeDays as Int else 0,
        if (seen0 and 8388608 != 0) maxStock else null,
        if (seen0 and 16777216 != 0) reorderQuantity else null,
        if (seen0 and 33554432 != 0) notes else null,
        if (seen0 and 67108864 != 0) applicableServices as JsonArray else JsonArray(emptyList()),
        if (seen0 and 134217728 != 0) tags as JsonArray else JsonArray(emptyList()),
        if (seen0 and 268435456 != 0) data as JsonObject else JsonObject(emptyMap()),
    )
}
