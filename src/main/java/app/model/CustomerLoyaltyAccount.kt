package app.model

import app.laundry.LoyaltyAccountStatus
import app.laundry.MembershipTier
import mc.w_2
import mc.z_2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CustomerLoyaltyAccount(
    val id: String,
    val customerId: String,
    val currentTier: MembershipTier,
    val tierAchievedAt: w_2?,
    val tierExpiresAt: z_2?,
    val nextTier: MembershipTier?,
    val status: LoyaltyAccountStatus,
    val lastEarnAt: w_2?,
    val lastRedeemAt: w_2?,
    val data: JsonElement?,
    val metadata: Map<String, JsonElement? >
)
