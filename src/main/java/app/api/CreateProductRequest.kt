package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Properties with defaults may be left out of incoming JSON. providerId, sku, name, productType,
 * categoryId, baseUom and costingMethod have none, so a body without any of them fails to decode.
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
)
