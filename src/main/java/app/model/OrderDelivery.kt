package app.model

import app.laundry.DeliveryMethod
import app.laundry.DeliveryStatus2
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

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
    /**
     * The constructor OrderDeliverySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, orderId: String?, deliveryType: DeliveryMethod?, scheduledDate: LocalDate2?, scheduledTimeStart: String?, scheduledTimeEnd: String?, timeSlot: String?, customerRequestedDate: LocalDate2?, customerRequestedTimeStart: String?, customerRequestedTimeEnd: String?, addressId: String?, addressLine: String?, addressDetail: String?, landmark: String?, latitude: Double?, longitude: Double?, contactName: String?, contactPhone: String?, contactPhoneAlt: String?, agentId: String?, agentName: String?, agentPhone: String?, assignedAt: Instant2?, status: DeliveryStatus2?, dispatchedAt: Instant2?, enRouteAt: Instant2?, arrivedAt: Instant2?, deliveredAt: Instant2?, itemCount: Int?, bagCount: Int?, bagNumbers: JsonElement?, verificationMethod: String?, verificationCode: String?, verifiedAt: Instant2?, photos: JsonElement?, proofPhotoUrl: String?, signatureUrl: String?, signedBy: String?, relationToCustomer: String?, deliveryLatitude: Double?, deliveryLongitude: Double?, distanceFromAddressMeters: Int?, deliveryFee: Double?, expressFee: Double?, totalFee: Double?, currency: String?, isCod: Boolean?, codAmount: Double?, codCollected: Boolean?, codCollectedAt: Instant2?, customerNotes: String?, agentNotes: String?, internalNotes: String?, failureReason: String?, failureCode: String?, attemptCount: Int?, rescheduleCount: Int?, originalScheduledDate: LocalDate2?, rescheduleReason: String?, deliveryRating: Int?, ratingComment: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 1073741823), OrderDelivery.serializer().descriptor, id) as String,
        orderId as String,
        deliveryType as DeliveryMethod,
        scheduledDate as LocalDate2,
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
        status as DeliveryStatus2,
        dispatchedAt,
        enRouteAt,
        arrivedAt,
        deliveredAt,
        itemCount as Int,
        bagCount as Int,
        bagNumbers as JsonElement,
        verificationMethod,
        verificationCode,
        verifiedAt,
        photos as JsonElement,
        proofPhotoUrl,
        signatureUrl,
        signedBy,
        relationToCustomer,
        deliveryLatitude,
        deliveryLongitude,
        distanceFromAddressMeters,
        deliveryFee as Double,
        expressFee as Double,
        totalFee as Double,
        currency as String,
        isCod as Boolean,
        codAmount,
        codCollected as Boolean,
        codCollectedAt,
        customerNotes,
        agentNotes,
        internalNotes,
        failureReason,
        failureCode,
        attemptCount as Int,
        rescheduleCount as Int,
        originalScheduledDate,
        rescheduleReason,
        deliveryRating,
        ratingComment,
        metadata as Map<String, JsonElement?>,
    )

    // The empty companion lets extension functions and properties be declared on
    // OrderDelivery.Companion and called as OrderDelivery.name(...). The kotlinx.serialization
    // plugin also adds serializer() to this companion because the class is @Serializable, so
    // removing it would break OrderDelivery.serializer() callers and any companion extensions.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
