package reports

import app.order.ReportsState

/** A failed reports load (kind 6): loading ends and the error's message shows. */
class ErrorStateUpdate(private val error: Exception, private val kind: Int) : (ReportsState) -> ReportsState {
    override fun invoke(state: ReportsState): ReportsState =
        state.copy(isLoading = false, isRefreshing = false, error = error.message ?: "Gagal memuat data")
}
