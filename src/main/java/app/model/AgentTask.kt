package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2
import datetime.LocalDate2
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

    ) {
    /**
     * The constructor AgentTaskSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, seen2: Int, id: String?, taskNumber: String?, agentId: String?, orderId: String?, providerId: String?, taskType: FulfillmentMode?, priority: Priority?, status: DeliveryStatus?, hasPickup: Boolean?, pickupAddress: String?, pickupLatitude: Double?, pickupLongitude: Double?, pickupContactName: String?, pickupContactPhone: String?, pickupNotes: String?, pickupScheduledDate: LocalDate2?, pickupTimeStart: String?, pickupTimeEnd: String?, pickupStartedAt: Instant2?, pickupArrivedAt: Instant2?, pickupCompletedAt: Instant2?, hasDelivery: Boolean?, deliveryAddress: String?, deliveryLatitude: Double?, deliveryLongitude: Double?, deliveryContactName: String?, deliveryContactPhone: String?, deliveryNotes: String?, deliveryScheduledDate: LocalDate2?, deliveryTimeStart: String?, deliveryTimeEnd: String?, deliveryStartedAt: Instant2?, deliveryArrivedAt: Instant2?, deliveryCompletedAt: Instant2?, outletId: String?, outletAddress: String?, outletLatitude: Double?, outletLongitude: Double?, estimatedDistanceKm: Double?, actualDistanceKm: Double?, estimatedDurationMinutes: Int?, actualDurationMinutes: Int?, assignmentMethod: String?, assignedAt: Instant2?, acceptedAt: Instant2?, rejectedAt: Instant2?, rejectionReason: String?, reassignmentCount: Int?, previousAgentIds: JsonElement?, startedAt: Instant2?, completedAt: Instant2?, failedAt: Instant2?, failureReason: String?, cancelledAt: Instant2?, cancellationReason: String?, cancelledBy: String?, collectCod: Boolean?, codAmount: Double?, codCollected: Double?, codCollectedAt: Instant2?, baseFee: Double?, distanceFee: Double?, bonusFee: Double?, totalFee: Double?, tipAmount: Double?, slaDeadline: Instant2?, isOnTime: Boolean?, internalNotes: String?, agentNotes: String?, metadata: Map<*, *>?) : this(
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
