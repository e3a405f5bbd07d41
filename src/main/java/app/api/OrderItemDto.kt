package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Only id and orderId are required. Any other field missing from the JSON decodes to the default
 * shown, so amounts read 0.0, currency IDR, and addons/metadata an empty object.
 */
@Serializable
data class OrderItemDto(
    val id: String,
    val orderId: String,
    val serviceId: String? = null,
    val itemName: String? = null,
    val quantity: Int = 1,
    val unitType: String = "per_item",
    val unitPrice: Double = 0.0,
    val subtotal: Double = 0.0,
    val discount: Double = 0.0,
    val addonTotal: Double = 0.0,
    val total: Double = 0.0,
    val currency: String = "IDR",
    val addons: JsonElement = JsonObject(emptyMap()),
    val conditionOnReceipt: String = "good",
    val conditionNotes: String? = null,
    val processingStatus: String = "pending",
    val specialInstructions: String? = null,
    val processingNotes: String? = null,
    val startedAt: String? = null,
    val completedAt: String? = null,
    val deliveryTierId: String? = null,
    val metadata: JsonElement = JsonObject(emptyMap())
)
