/*
 * Serializable request body for creating a delivery, where only order, date, address and contact
 * fields are required and the rest default to a pending scheduled delivery in IDR with zero counts
 * and fees.
 */
package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * bagNumbers and photos accept any JSON element and default to empty arrays, while metadata
 * defaults to an empty JSON object.
 */
@Serializable
data class CreateDeliveryRequest(
    val orderId: String,
    val deliveryType: String = "scheduled",
    val scheduledDate: String,
    val addressLine: String,
    val contactName: String,
    val contactPhone: String,
    val status: String = "pending",
    val itemCount: Int = 0,
    val bagCount: Int = 0,
    val bagNumbers: JsonElement = JsonArray(emptyList()),
    val photos: JsonElement = JsonArray(emptyList()),
    val deliveryFee: Double = 0.0,
    val expressFee: Double = 0.0,
    val totalFee: Double = 0.0,
    val currency: String = "IDR",
    val isCod: Boolean = false,
    val codCollected: Boolean = false,
    val attemptCount: Int = 0,
    val rescheduleCount: Int = 0,
    val metadata: JsonObject = JsonObject(emptyMap())
)
