/*
 * Holds the promo management screen state: separate loading flags, fetched promos, the selected
 * tab and promo, and paging counters. The tab lists are computed from promos on every read.
 */
package app.promo.state

import app.model.ProviderPromo
import app.mvi.UiState
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class PromoManagementState(
    val isLoading: Boolean = false,
    val isRevalidating: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val promos: List<ProviderPromo> = emptyList(),
    val selectedTab: PromoStatus = PromoStatus.ACTIVE,
    val currentPage: Int = 0,
    val pageSize: Int = 50,
    val hasNext: Boolean = false,
    val total: Int = 0,
    val selectedPromo: ProviderPromo? = null,
    val isDetailLoading: Boolean = false,
    val isSaving: Boolean = false,
) : UiState {
    /**
     * This reads the system clock once or twice per promo on each access, so the result can change
     * between reads.
     */
    val activePromos: List<ProviderPromo>
        get() = promos.filter { it.isActive && it.validFrom <= currentInstant() && it.validUntil > currentInstant() }
    val upcomingPromos: List<ProviderPromo>
        get() = promos.filter { it.isActive && it.validFrom > currentInstant() }
    /**
     * A promo counts as expired when it is inactive or validUntil is not after now, so an inactive
     * upcoming promo lands here.
     */
    val expiredPromos: List<ProviderPromo>
        get() = promos.filter { !(it.isActive && it.validUntil > currentInstant()) }

    companion object {
        fun currentInstant(): Instant = Clock.System.now()
    }
}
