package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id, name and phone lack defaults, so only they must be present. Other missing keys take the
 * defaults shown, such as status "active" and empty data objects.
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
    /**
     * Empty companion so extensions can be declared on CustomerDto.Companion.
     */
    companion object
}
