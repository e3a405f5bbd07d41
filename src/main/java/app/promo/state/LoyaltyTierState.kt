package app.promo.state

import app.api.CreateProviderPromoRequest
import app.laundry.BronzeTier
import app.laundry.GoldTier
import app.laundry.PlatinumTier
import app.laundry.SilverTier
import app.model.CustomerLoyaltyAccount
import app.mvi.UiState

data class LoyaltyTierState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val accounts: List<CustomerLoyaltyAccount> = emptyList(),
    /** The promo open in the promo sheets, as the editor edits it ([promoId] null: a new one). */
    val promo: CreateProviderPromoRequest? = null,
    val promoId: String? = null,
    val isSaving: Boolean = false,
) : UiState {
    /**
     * Counts are recomputed on each read; an account whose tier is none of these four classes adds
     * to no count.
     */
    val bronzeTierCount: Int
        get() = accounts.count { it.currentTier is BronzeTier }
    val silverTierCount: Int
        get() = accounts.count { it.currentTier is SilverTier }
    val goldTierCount: Int
        get() = accounts.count { it.currentTier is GoldTier }
    val platinumTierCount: Int
        get() = accounts.count { it.currentTier is PlatinumTier }

    // The counts under the names the loyalty overview calls.
    fun bronzeCount(): Int = bronzeTierCount
    fun silverCount(): Int = silverTierCount
    fun goldCount(): Int = goldTierCount
    fun platinumCount(): Int = platinumTierCount
}
