package app.model

import app.laundry.DeliveryMode
import app.laundry.TaskStatus2
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// ===== Pickup types =====

@Serializable
data class OrderPickup(
    val id: String,
    val orderId: String,
    val pickupType: DeliveryMode,
    val scheduledDate: LocalDate2,
    val scheduledTimeStart: String?,
    val scheduledTimeEnd: String?,
    val timeSlot: String?,
    val customerRequestedDate: LocalDate2?,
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
    val assignedAt: Instant2?,
    val status: TaskStatus2,
    val enRouteAt: Instant2?,
    val arrivedAt: Instant2?,
    val startedAt: Instant2?,
    val completedAt: Instant2?,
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
    val originalScheduledDate: LocalDate2?,
    val rescheduleReason: String?,
    val metadata: Map<String, JsonElement?>
)
