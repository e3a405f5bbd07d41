package app.sync

import app.customer.LoyaltyOverviewState

/**
 * State update after a failed load (kind 2: a customer's loyalty overview): loading stops and the
 * error shows the exception's message.
 */
class SyncFailure(private val exception: Exception, private val kind: Int) : (LoyaltyOverviewState) -> LoyaltyOverviewState {
    override fun invoke(state: LoyaltyOverviewState): LoyaltyOverviewState =
        state.copy(isLoading = false, error = exception.message ?: "Gagal memuat data loyalitas")
}
