/*
 * Holds one delivery's fields as a serializable class.
 */
package app.api

import kotlinx.serialization.Serializable

/**
 * Decoding needs only id and orderId; an absent status becomes "pending", absent text fields
 * empty, flags false, deliveryFee 0.0 and nullable fields null.
 */
@Serializable
data class DeliveryDto(
    val id: String,
    val orderId: String,
    val status: String = "pending",
    val scheduledDate: String = "",
    val scheduledTimeStart: String? = null,
    val scheduledTimeEnd: String? = null,
    val addressLine: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val agentId: String? = null,
    val agentName: String? = null,
    val agentPhone: String? = null,
    val isCod: Boolean = false,
    val codAmount: Double? = null,
    val codCollected: Boolean = false,
    val deliveryFee: Double = 0.0,
    val failureReason: String? = null,
    val deliveryRating: Int? = null,
)
