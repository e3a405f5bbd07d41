package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2
import datetime.LocalDate2
import app.laundry.DeliveryStatus
import app.laundry.FulfillmentMode
import app.laundry.Priority

/**
 * Pickup and/or delivery task assigned to an agent.
 */
@Serializable
data class AgentTask(

    // ── Identity ──────────────────────────────────────────────────────────────

    val id: String,

    val taskNumber: String,

    // ── Relationships ──────────────────────────────────────────────────────────

    val agentId: String?,

    val orderId: String,

    val providerId: String,

    // ── Task type ─────────────────────────────────────────────────────────────

    val taskType: FulfillmentMode,

    val priority: Priority,

    // ── Status ────────────────────────────────────────────────────────────────

    val status: DeliveryStatus,

    // ── Pickup stage ──────────────────────────────────────────────────────────

    val hasPickup: Boolean,

    val pickupAddress: String?,
    val pickupLatitude: Double?,
    val pickupLongitude: Double?,
    val pickupContactName: String?,
    val pickupContactPhone: String?,
    val pickupNotes: String?,

    val pickupScheduledDate: LocalDate2?,

    val pickupTimeStart: String?,

    val pickupTimeEnd: String?,

    val pickupStartedAt: Instant2?,
    val pickupArrivedAt: Instant2?,
    val pickupCompletedAt: Instant2?,

    // ── Delivery stage ────────────────────────────────────────────────────────

    val hasDelivery: Boolean,

    val deliveryAddress: String?,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val deliveryContactName: String?,
    val deliveryContactPhone: String?,
    val deliveryNotes: String?,

    val deliveryScheduledDate: LocalDate2?,
    val deliveryTimeStart: String?,
    val deliveryTimeEnd: String?,

    val deliveryStartedAt: Instant2?,
    val deliveryArrivedAt: Instant2?,
    val deliveryCompletedAt: Instant2?,

    // ── Outlet reference ──────────────────────────────────────────────────────

    val outletId: String?,
    val outletAddress: String?,
    val outletLatitude: Double?,
    val outletLongitude: Double?,

    // ── Route metrics ─────────────────────────────────────────────────────────

    val estimatedDistanceKm: Double?,
    val actualDistanceKm: Double?,

    val estimatedDurationMinutes: Int?,
    val actualDurationMinutes: Int?,

    // ── Assignment tracking ───────────────────────────────────────────────────

    val assignmentMethod: String?,

    val assignedAt: Instant2?,

    val acceptedAt: Instant2?,

    val rejectedAt: Instant2?,

    val rejectionReason: String?,

    val reassignmentCount: Int,

    val previousAgentIds: JsonElement,

    // ── Execution timestamps (task level) ────────────────────────────────────

    val startedAt: Instant2?,

    val completedAt: Instant2?,

    val failedAt: Instant2?,

    val failureReason: String?,

    val cancelledAt: Instant2?,

    val cancellationReason: String?,

    val cancelledBy: String?,

    // ── Cash on delivery ──────────────────────────────────────────────────────

    val collectCod: Boolean,

    val codAmount: Double?,

    val codCollected: Double,

    val codCollectedAt: Instant2?,

    // ── Agent earnings ────────────────────────────────────────────────────────

    val baseFee: Double,

    val distanceFee: Double,

    val bonusFee: Double,

    val totalFee: Double,

    val tipAmount: Double,

    // ── Timing & SLA ──────────────────────────────────────────────────────────

    val slaDeadline: Instant2?,

    val isOnTime: Boolean?,

    // ── Notes & metadata ──────────────────────────────────────────────────────

    val internalNotes: String?,

    val agentNotes: String?,

    val metadata: Map<String, JsonElement?>,

    )
