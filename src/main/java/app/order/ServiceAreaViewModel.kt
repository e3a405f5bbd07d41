package app.order

import app.mvi.BaseViewModel
import app.api.ServiceAreaClient
import app.auth4.SessionManager

class ServiceAreaViewModel(
    private val areaApi: ServiceAreaClient,
    sessionContext: SessionManager
) : BaseViewModel<ServiceAreaState, ServiceAreaIntent, AreaEffect>() {

    /**
     * Starts idle with no areas, on page 1 of 1 with no next page and no error.
     */
    override fun createInitialState(): ServiceAreaState = ServiceAreaState(
        isLoading = false, isSaving = false, areas = emptyList(),
        currentPage = 1, totalPages = 1, hasNext = false, error = null
    )

    override fun handleIntent(intent: ServiceAreaIntent) {
        when (intent) {
            is ShareIntent -> launch {  }
            is CreateArea -> launch {  }
            is UpdateArea -> launch {  }
        }
    }
}
