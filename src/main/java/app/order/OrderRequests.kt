package app.order

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

// Request bodies of the order detail's status changes and driver assignment.

/** A status change of the order (POST /orders/{id}/transition). */
@Serializable
data class TransitionRequest(
    val toStatus: String,
    val role: String,
    val notes: String? = null,
    val rescheduledFor: Instant? = null,
)

/** Cancelling an order's delivery: the reason (at least 3 characters) and who cancels. */
@Serializable
data class CancelDeliveryRequest(
    val reason: String,
    val cancelledBy: String,
    val updatedInventory: Boolean,
)

/** Moving an order's delivery to another date. */
@Serializable
data class RescheduleDeliveryRequest(
    val rescheduledFor: Instant,
    val notes: String,
)

/** A pickup or delivery task of an order for a driver, sent as the first commit's CreateAgentTaskRequest (AgentTaskApiClient.createTask). */
data class AssignTaskRequest(
    val type: String,
    val orderId: String,
    val assignedTo: String?,
)
