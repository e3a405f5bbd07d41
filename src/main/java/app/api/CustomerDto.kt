/*
 * Holds a customer record with its wire names, where only id, name and phone are required and
 * every other field falls back to a default. The free-form JSON objects data and metadata default
 * to empty, and notes is read out of data. The internal constructor rebuilds an instance from
 * decoded values plus a bit mask of the fields that were present.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Bit n of seen0 stands for the n-th property in declaration order, so mask 7 covers id, name and
 * phone. For example, seen0 = 0x27 keeps the decoded status but sets loyaltyTier to bronze and
 * isVip to false. notes also yields null when data holds notes as a number or another non-string
 * value.
 */
@Serializable
data class CustomerDto(
    val id: String,
    val name: String,
    val phone: String,
    @SerialName("provider_id")  val providerId: String? = null,
    @SerialName("outlet_id")   val outletId: String? = null,
    val status: String = "active",
    @SerialName("loyalty_tier") val loyaltyTier: String = "bronze",
    @SerialName("customer_segment") val customerSegment: String = "new",
    @SerialName("is_vip")   val isVip: Boolean = false,
    @SerialName("is_loyal") val isLoyal: Boolean = false,
    @SerialName("is_flagged") val isFlagged: Boolean = false,
    @SerialName("is_blacklisted") val isBlacklisted: Boolean = false,
    @SerialName("user_id")  val userId: String? = null,
    @SerialName("tier_expires_at") val tierExpiresAt: String? = null,
    @SerialName("flag_reason")      val flagReason: String? = null,
    @SerialName("blacklist_reason") val blacklistReason: String? = null,
    @SerialName("blacklisted_at")   val blacklistedAt: String? = null,
    val data: JsonObject = JsonObject(emptyMap()),
    val metadata: JsonObject = JsonObject(emptyMap())
) {
    /** The customer's notes, kept in [data] under "notes"; null when none are set. */
    val notes: String? get() = (data["notes"] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

    /** The constructor [CustomerDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, id: String?, name: String?, phone: String?, providerId: String?, outletId: String?, status: String?, loyaltyTier: String?, customerSegment: String?, isVip: Boolean?, isLoyal: Boolean?, isFlagged: Boolean?, isBlacklisted: Boolean?, userId: String?, tierExpiresAt: String?, flagReason: String?, blacklistReason: String?, blacklistedAt: String?, data: JsonObject?, metadata: JsonObject?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(7), serializer().descriptor, id) as String,
        name as String,
        phone as String,
        if (seen0 and 8 != 0) providerId else null,
        if (seen0 and 16 != 0) outletId else null,
        if (seen0 and 32 != 0) status as String else "active",
        if (seen0 and 64 != 0) loyaltyTier as String else "bronze",
        if (seen0 and 128 != 0) customerSegment as String else "new",
        if (seen0 and 256 != 0) isVip as Boolean else false,
        if (seen0 and 512 != 0) isLoyal as Boolean else false,
        if (seen0 and 1024 != 0) isFlagged as Boolean else false,
        if (seen0 and 2048 != 0) isBlacklisted as Boolean else false,
        if (seen0 and 4096 != 0) userId else null,
        if (seen0 and 8192 != 0) tierExpiresAt else null,
        if (seen0 and 16384 != 0) flagReason else null,
        if (seen0 and 32768 != 0) blacklistReason else null,
        if (seen0 and 65536 != 0) blacklistedAt else null,
        if (seen0 and 131072 != 0) data as JsonObject else JsonObject(emptyMap()),
        if (seen0 and 262144 != 0) metadata as JsonObject else JsonObject(emptyMap()),
    )

    /**
     * The serialization plugin adds serializer() to this companion, and the internal constructor
     * calls it to get the descriptor it passes to checkSeen.
     */
    companion object
}
