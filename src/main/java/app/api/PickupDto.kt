/*
 * Serializable record of one pickup for an order: its schedule window, address, contact, optional
 * agent details and failure reason. Only id and orderId are required, and status defaults to
 * "scheduled".
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class PickupDto(
    val id: String,
    val orderId: String,
    val status: String = "scheduled",
    val scheduledDate: String = "",
    val scheduledTimeStart: String? = null,
    val scheduledTimeEnd: String? = null,
    val addressLine: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val agentId: String? = null,
    val agentName: String? = null,
    val agentPhone: String? = null,
    val failureReason: String? = null
)
