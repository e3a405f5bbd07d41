/*
 * Holds one delivery of an order as a serializable record: the scheduled and customer-requested
 * windows, address and coordinates, contact, agent assignment, status timestamps, bag and
 * verification details, fees and cash-on-delivery state, notes, failure and reschedule counters,
 * rating and free-form metadata. The bagNumbers, photos and metadata elements stay raw JSON rather
 * than typed values. Decoding builds the record through the internal constructor, which passes the
 * two seen masks and the required masks -1 and 1073741823 to checkSeen as its first argument, so
 * that check runs before any cast. Those masks set 32 plus 30 bits, one for each of the 62
 * elements, so every element is marked required, the nullable ones included. The casts that follow
 * turn the nullable arguments into the non-null types the primary constructor takes.
 */
package app.model

import app.laundry.DeliveryMethod
import app.laundry.DeliveryStatus2
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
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
    val status: DeliveryStatus2,
    val dispatchedAt: Instant?,
    val enRouteAt: Instant?,
    val arrivedAt: Instant?,
    val deliveredAt: Instant?,
    val itemCount: Int,
    val bagCount: Int,
    val bagNumbers: JsonElement,
    val verificationMethod: String?,
    val verificationCode: String?,
    val verifiedAt: Instant?,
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
    val codCollectedAt: Instant?,
    val customerNotes: String?,
    val agentNotes: String?,
    val internalNotes: String?,
    val failureReason: String?,
    val failureCode: String?,
    val attemptCount: Int,
    val rescheduleCount: Int,
    val originalScheduledDate: LocalDate?,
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
    internal constructor(seen0: Int, seen1: Int, id: String?, orderId: String?, deliveryType: DeliveryMethod?, scheduledDate: LocalDate?, scheduledTimeStart: String?, scheduledTimeEnd: String?, timeSlot: String?, customerRequestedDate: LocalDate?, customerRequestedTimeStart: String?, customerRequestedTimeEnd: String?, addressId: String?, addressLine: String?, addressDetail: String?, landmark: String?, latitude: Double?, longitude: Double?, contactName: String?, contactPhone: String?, contactPhoneAlt: String?, agentId: String?, agentName: String?, agentPhone: String?, assignedAt: Instant?, status: DeliveryStatus2?, dispatchedAt: Instant?, enRouteAt: Instant?, arrivedAt: Instant?, deliveredAt: Instant?, itemCount: Int?, bagCount: Int?, bagNumbers: JsonElement?, verificationMethod: String?, verificationCode: String?, verifiedAt: Instant?, photos: JsonElement?, proofPhotoUrl: String?, signatureUrl: String?, signedBy: String?, relationToCustomer: String?, deliveryLatitude: Double?, deliveryLongitude: Double?, distanceFromAddressMeters: Int?, deliveryFee: Double?, expressFee: Double?, totalFee: Double?, currency: String?, isCod: Boolean?, codAmount: Double?, codCollected: Boolean?, codCollectedAt: Instant?, customerNotes: String?, agentNotes: String?, internalNotes: String?, failureReason: String?, failureCode: String?, attemptCount: Int?, rescheduleCount: Int?, originalScheduledDate: LocalDate?, rescheduleReason: String?, deliveryRating: Int?, ratingComment: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 1073741823), OrderDelivery.serializer().descriptor, id) as String,
        orderId as String,
        deliveryType as DeliveryMethod,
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

    // The childSerializers array is indexed by element position, so its 62 slots line up with the
    // 62 constructor parameters. Slot 61 is metadata, the one map element. Its values use a
    // nullable JsonElement serializer, so a JSON null value stays a null map entry rather than
    // failing. The unchecked cast drops the nullable element type of the built array, so a reader
    // gets null at the other 61 slots even though the declared type says KSerializer.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
