package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Only id and paymentNumber are required. With no other keys, this decodes as a completed cash
 * payment of 0.0 IDR through the manual gateway.
 */
@Serializable
data class PaymentDto(
    val id: String,
    val paymentNumber: String,
    val orderId: String? = null,
    val currency: String = "IDR",
    val amount: Double = 0.0,
    val netAmount: Double = 0.0,
    val gateway: String = "manual",
    val channel: String = "cash",
    val status: String = "completed",
    val paidAt: String? = null,
    val notes: String? = null,
    val data: JsonElement = JsonObject(emptyMap()),
    val metadata: JsonElement = JsonObject(emptyMap())
)
