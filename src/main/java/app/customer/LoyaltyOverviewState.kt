package app.customer

import app.model.CustomerLoyaltyTransaction
import app.api.CustomerDto
import app.model.CustomerLoyaltyAccount
import app.mvi.UiState
import kotlinx.serialization.json.JsonObject

data class LoyaltyOverviewState(
    val isLoading: Boolean,
    val customer: CustomerDto?,
    val loyaltyAccount: CustomerLoyaltyAccount?,
    val transactions: List<CustomerLoyaltyTransaction>,
    val error: String?
) : UiState {
    /** The transactions as the points list (StateUpdater kind 13) reads them. */
    val items: List<CustomerLoyaltyTransaction> get() = transactions

    /** Tier berikutnya setelah tier saat ini */
    fun nextTier(): String? {
        // No tier counts as bronze; a tier name outside TIERS gives index -1 and so null, as does
        // platinum, the last entry.
        val current = loyaltyAccount?.currentTier?.toString()?.lowercase() ?: "bronze"
        val idx = TIERS.indexOf(current)
        return if (idx >= 0 && idx < TIERS.lastIndex) {
            TIERS[idx + 1].replaceFirstChar { it.uppercaseChar() }
        } else null
    }

    /** The next tier's name, as the loyalty tier card reads it. */
    fun nextTierName(): String? = nextTier()

    /** Poin yang dibutuhkan untuk capai tier berikutnya (estimasi lifetime pts) */
    fun pointsToNextTier(): Int? {
        val current = loyaltyAccount?.currentTier?.toString()?.lowercase() ?: "bronze"
        val idx = TIERS.indexOf(current)
        if (idx < 0 || idx >= TIERS.lastIndex) return null
        // Example: silver with 1200 lifetime points needs gold's 5000 minus 1200, so 3800.
        val nextThreshold = tierThresholds()[TIERS[idx + 1]] ?: return null
        // A missing, non-object or non-integer lifetime_earned counts as 0; trimming quotes
        // accepts both "1200" and 1200.
        val lifetime = loyaltyAccount?.data?.let { data ->
            (data as? JsonObject)?.get("lifetime_earned")?.toString()?.trim('"')?.toIntOrNull() ?: 0
        } ?: 0
        return (nextThreshold - lifetime).coerceAtLeast(0)
    }

    companion object {
        @JvmField
        val TIERS = listOf("bronze", "silver", "gold", "platinum")

        /** Threshold poin per tier */
        @JvmStatic
        fun tierThresholds(): Map<String, Int> =
            mapOf("bronze" to 0, "silver" to 1000, "gold" to 5000, "platinum" to 15000)

        /** The tiers that have a threshold, lowest first. */
        @JvmStatic
        fun tierKeys(): Set<String> = tierThresholds().keys
    }
}
