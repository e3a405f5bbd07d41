package app.model

import app.laundry.DeliveryMode
import app.laundry.TaskStatus2
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// ===== Pickup types =====

@Serializable
data class OrderPickup(
    val id: String,
    val orderId: String,
    val pickupType: DeliveryMode,
    val scheduledDate: LocalDate,
    val scheduledTimeStart: String?,
    val scheduledTimeEnd: String?,
    val timeSlot: String?,
    val customerRequestedDate: LocalDate?,
    val customerRequestedTimeStart: String?,
    val customerRequestedTimeEnd: String?,
    val addressId: String?,
    val addressLine: String,
    val addressDetail: String?,
    val landmark: String?,
    val latitude: Double?,
    val longitude: Double?,
    val contactName: String,
    val contactPhone: String,
    val contactPhoneAlt: String?,
    val agentId: String?,
    val agentName: String?,
    val agentPhone: String?,
    val assignedAt: Instant?,
    val status: TaskStatus2,
    val enRouteAt: Instant?,
    val arrivedAt: Instant?,
    val startedAt: Instant?,
    val completedAt: Instant?,
    val estimatedWeightKg: Double?,
    val actualWeightKg: Double?,
    val estimatedItems: Int?,
    val actualItems: Int?,
    val bagCount: Int,
    val bagNumbers: JsonElement,
    val photos: JsonElement,
    val signatureUrl: String?,
    val signedBy: String?,
    val pickupLatitude: Double?,
    val pickupLongitude: Double?,
    val distanceFromAddressMeters: Int?,
    val customerNotes: String?,
    val agentNotes: String?,
    val internalNotes: String?,
    val failureReason: String?,
    val failureCode: String?,
    val rescheduleCount: Int,
    val originalScheduledDate: LocalDate?,
    val rescheduleReason: String?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor OrderPickupSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, orderId: String?, pickupType: DeliveryMode?, scheduledDate: LocalDate?, scheduledTimeStart: String?, scheduledTimeEnd: String?, timeSlot: String?, customerRequestedDate: LocalDate?, customerRequestedTimeStart: String?, customerRequestedTimeEnd: String?, addressId: String?, addressLine: String?, addressDetail: String?, landmark: String?, latitude: Double?, longitude: Double?, contactName: String?, contactPhone: String?, contactPhoneAlt: String?, agentId: String?, agentName: String?, agentPhone: String?, assignedAt: Instant?, status: TaskStatus2?, enRouteAt: Instant?, arrivedAt: Instant?, startedAt: Instant?, completedAt: Instant?, estimatedWeightKg: Double?, actualWeightKg: Double?, estimatedItems: Int?, actualItems: Int?, bagCount: Int?, bagNumbers: JsonElement?, photos: JsonElement?, signatureUrl: String?, signedBy: String?, pickupLatitude: Double?, pickupLongitude: Double?, distanceFromAddressMeters: Int?, customerNotes: String?, agentNotes: String?, internalNotes: String?, failureReason: String?, failureCode: String?, rescheduleCount: Int?, originalScheduledDate: LocalDate?, rescheduleReason: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 131071), OrderPickup.serializer().descriptor, id) as String,
        orderId as String,
        pickupType as DeliveryMode,
        scheduledDate as LocalDate,
        scheduledTimeStart,
        scheduledTimeEnd,
        timeSlot,
        customerRequestedDate,
        customerRequestedTimeStart,
        customerRequestedTimeEnd,
        addressId,
        addressLine as String,
        addressDetail,
        landmark,
        latitude,
        longitude,
        contactName as String,
        contactPhone as String,
        contactPhoneAlt,
        agentId,
        agentName,
        agentPhone,
        assignedAt,
        status as TaskStatus2,
        enRouteAt,
        arrivedAt,
        startedAt,
        completedAt,
        estimatedWeightKg,
        actualWeightKg,
        estimatedItems,
        actualItems,
        bagCount as Int,
        bagNumbers as JsonElement,
        photos as JsonElement,
        signatureUrl,
        signedBy,
        pickupLatitude,
        pickupLongitude,
        distanceFromAddressMeters,
        customerNotes,
        agentNotes,
        internalNotes,
        failureReason,
        failureCode,
        rescheduleCount as Int,
        originalScheduledDate,
        rescheduleReason,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
