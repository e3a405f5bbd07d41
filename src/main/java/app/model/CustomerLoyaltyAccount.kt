/*
 * Holds one customer's loyalty account as a serializable value: the current tier, when it was
 * reached and the date it expires, the next tier, a status, the last earn and redeem instants, and
 * free-form JSON in data and metadata. Decoding goes through the internal constructor. It first
 * passes the seen mask to checkSeen and then casts each nullable argument to the primary
 * constructor's type. childSerializers supplies the one element serializer that has to be built,
 * the one for metadata.
 */
package app.model

import app.laundry.LoyaltyAccountStatus
import app.laundry.MembershipTier
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The required mask 2047 sets bits 0 through 10, one for each of the 11 properties, so every
 * element must be read, nullable ones included. Only tierAchievedAt, tierExpiresAt, nextTier,
 * lastEarnAt, lastRedeemAt and data, plus the values inside metadata, may then hold null.
 */
@Serializable
data class CustomerLoyaltyAccount(
    val id: String,
    val customerId: String,
    val currentTier: MembershipTier,
    val tierAchievedAt: Instant?,
    val tierExpiresAt: LocalDate?,
    val nextTier: MembershipTier?,
    val status: LoyaltyAccountStatus,
    val lastEarnAt: Instant?,
    val lastRedeemAt: Instant?,
    val data: JsonElement?,
    val metadata: Map<String, JsonElement? >
) {
    /**
     * The constructor CustomerLoyaltyAccountSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, customerId: String?, currentTier: MembershipTier?, tierAchievedAt: Instant?, tierExpiresAt: LocalDate?, nextTier: MembershipTier?, status: LoyaltyAccountStatus?, lastEarnAt: Instant?, lastRedeemAt: Instant?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(2047), CustomerLoyaltyAccount.serializer().descriptor, id) as String,
        customerId as String,
        currentTier as MembershipTier,
        tierAchievedAt,
        tierExpiresAt,
        nextTier,
        status as LoyaltyAccountStatus,
        lastEarnAt,
        lastRedeemAt,
        data,
        metadata as Map<String, JsonElement? >,
    )

    /**
     * Slot i serves element i, so the map serializer sits at index 10, the eleventh slot, which is
     * metadata's position; its values may decode to a JSON element or to null.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
