// Stands for an R8-merged state update of the app's reports screen that R8 placed in io.ktor.http (b_2): kind 1 starts a load (a refresh when forced, else a plain load) and clears the error.
package io.ktor.http

import app.order.ReportsState

class b_2(private val forceRefresh: Boolean, private val kind: Int) : (ReportsState) -> ReportsState {
    override fun invoke(state: ReportsState): ReportsState =
        state.copy(isLoading = !forceRefresh, isRefreshing = forceRefresh, error = null)
}
