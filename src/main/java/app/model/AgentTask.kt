package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.laundry.DeliveryStatus
import app.laundry.FulfillmentMode
import app.laundry.Priority
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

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

    val pickupScheduledDate: LocalDate?,

    val pickupTimeStart: String?,

    val pickupTimeEnd: String?,

    val pickupStartedAt: Instant?,
    val pickupArrivedAt: Instant?,
    val pickupCompletedAt: Instant?,

    // ── Delivery stage ────────────────────────────────────────────────────────

    val hasDelivery: Boolean,

    val deliveryAddress: String?,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val deliveryContactName: String?,
    val deliveryContactPhone: String?,
    val deliveryNotes: String?,

    val deliveryScheduledDate: LocalDate?,
    val deliveryTimeStart: String?,
    val deliveryTimeEnd: String?,

    val deliveryStartedAt: Instant?,
    val deliveryArrivedAt: Instant?,
    val deliveryCompletedAt: Instant?,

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

    val assignedAt: Instant?,

    val acceptedAt: Instant?,

    val rejectedAt: Instant?,

    val rejectionReason: String?,

    val reassignmentCount: Int,

    val previousAgentIds: JsonElement,

    // ── Execution timestamps (task level) ────────────────────────────────────

    val startedAt: Instant?,

    val completedAt: Instant?,

    val failedAt: Instant?,

    val failureReason: String?,

    val cancelledAt: Instant?,

    val cancellationReason: String?,

    val cancelledBy: String?,

    // ── Cash on delivery ──────────────────────────────────────────────────────

    val collectCod: Boolean,

    val codAmount: Double?,

    val codCollected: Double,

    val codCollectedAt: Instant?,

    // ── Agent earnings ────────────────────────────────────────────────────────

    val baseFee: Double,

    val distanceFee: Double,

    val bonusFee: Double,

    val totalFee: Double,

    val tipAmount: Double,

    // ── Timing & SLA ──────────────────────────────────────────────────────────

    val slaDeadline: Instant?,

    val isOnTime: Boolean?,

    // ── Notes & metadata ──────────────────────────────────────────────────────

    val internalNotes: String?,

    val agentNotes: String?,

    val metadata: Map<String, JsonElement?>,

    ) {
    /**
     * The constructor AgentTaskSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, seen2: Int, id: String?, taskNumber: String?, agentId: String?, orderId: String?, providerId: String?, taskType: FulfillmentMode?, priority: Priority?, status: DeliveryStatus?, hasPickup: Boolean?, pickupAddress: String?, pickupLatitude: Double?, pickupLongitude: Double?, pickupContactName: String?, pickupContactPhone: String?, pickupNotes: String?, pickupScheduledDate: LocalDate?, pickupTimeStart: String?, pickupTimeEnd: String?, pickupStartedAt: Instant?, pickupArrivedAt: Instant?, pickupCompletedAt: Instant?, hasDelivery: Boolean?, deliveryAddress: String?, deliveryLatitude: Double?, deliveryLongitude: Double?, deliveryContactName: String?, deliveryContactPhone: String?, deliveryNotes: String?, deliveryScheduledDate: LocalDate?, deliveryTimeStart: String?, deliveryTimeEnd: String?, deliveryStartedAt: Instant?, deliveryArrivedAt: Instant?, deliveryCompletedAt: Instant?, outletId: String?, outletAddress: String?, outletLatitude: Double?, outletLongitude: Double?, estimatedDistanceKm: Double?, actualDistanceKm: Double?, estimatedDurationMinutes: Int?, actualDurationMinutes: Int?, assignmentMethod: String?, assignedAt: Instant?, acceptedAt: Instant?, rejectedAt: Instant?, rejectionReason: String?, reassignmentCount: Int?, previousAgentIds: JsonElement?, startedAt: Instant?, completedAt: Instant?, failedAt: Instant?, failureReason: String?, cancelledAt: Instant?, cancellationReason: String?, cancelledBy: String?, collectCod: Boolean?, codAmount: Double?, codCollected: Double?, codCollectedAt: Instant?, baseFee: Double?, distanceFee: Double?, bonusFee: Double?, totalFee: Double?, tipAmount: Double?, slaDeadline: Instant?, isOnTime: Boolean?, internalNotes: String?, agentNotes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1, seen2), intArrayOf(-1, -1, 63), AgentTask.serializer().descriptor, id) as String,
        taskNumber as String,
        agentId,
        orderId as String,
        providerId as String,
        taskType as FulfillmentMode,
        priority as Priority,
        status as DeliveryStatus,
        hasPickup as Boolean,
        pickupAddress,
        pickupLatitude,
        pickupLongitude,
        pickupContactName,
        pickupContactPhone,
        pickupNotes,
        pickupScheduledDate,
        pickupTimeStart,
        pickupTimeEnd,
        pickupStartedAt,
        pickupArrivedAt,
        pickupCompletedAt,
        hasDelivery as Boolean,
        deliveryAddress,
        deliveryLatitude,
        deliveryLongitude,
        deliveryContactName,
        deliveryContactPhone,
        deliveryNotes,
        deliveryScheduledDate,
        deliveryTimeStart,
        deliveryTimeEnd,
        deliveryStartedAt,
        deliveryArrivedAt,
        deliveryCompletedAt,
        outletId,
        outletAddress,
        outletLatitude,
        outletLongitude,
        estimatedDistanceKm,
        actualDistanceKm,
        estimatedDurationMinutes,
        actualDurationMinutes,
        assignmentMethod,
        assignedAt,
        acceptedAt,
        rejectedAt,
        rejectionReason,
        reassignmentCount as Int,
        previousAgentIds as JsonElement,
        startedAt,
        completedAt,
        failedAt,
        failureReason,
        cancelledAt,
        cancellationReason,
        cancelledBy,
        collectCod as Boolean,
        codAmount,
        codCollected as Double,
        codCollectedAt,
        baseFee as Double,
        distanceFee as Double,
        bonusFee as Double,
        totalFee as Double,
        tipAmount as Double,
        slaDeadline,
        isOnTime,
        internalNotes,
        agentNotes,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
