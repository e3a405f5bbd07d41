package app.model

import app.laundry.DeliveryMethod
import app.laundry.DeliveryStatus2
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * WHAT: Detailed delivery record with agent, photos, verification, and failure tracking
 */
@Serializable
data class OrderDelivery(
    val id: String,
    val orderId: String,
    val deliveryType: DeliveryMethod,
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
    val status: DeliveryStatus2,
    val dispatchedAt: Instant2?,
    val enRouteAt: Instant2?,
    val arrivedAt: Instant2?,
    val deliveredAt: Instant2?,
    val itemCount: Int,
    val bagCount: Int,
    val bagNumbers: JsonElement,
    val verificationMethod: String?,
    val verificationCode: String?,
    val verifiedAt: Instant2?,
    val photos: JsonElement,
    val proofPhotoUrl: String?,
    val signatureUrl: String?,
    val signedBy: String?,
    val relationToCustomer: String?,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val distanceFromAddressMeters: Int?,
    val deliveryFee: Double,
    val expressFee: Double,
    val totalFee: Double,
    val currency: String,
    val isCod: Boolean,
    val codAmount: Double?,
    val codCollected: Boolean,
    val codCollectedAt: Instant2?,
    val customerNotes: String?,
    val agentNotes: String?,
    val internalNotes: String?,
    val failureReason: String?,
    val failureCode: String?,
    val attemptCount: Int,
    val rescheduleCount: Int,
    val originalScheduledDate: LocalDate2?,
    val rescheduleReason: String?,
    val deliveryRating: Int?,
    val ratingComment: String?,
    val metadata: Map<String, JsonElement?>
) {
    // The empty companion lets extension functions and properties be declared on
    // OrderDelivery.Companion and called as OrderDelivery.name(...). The kotlinx.serialization
    // plugin also adds serializer() to this companion because the class is @Serializable, so
    // removing it would break OrderDelivery.serializer() callers and any companion extensions.
    companion object
}
