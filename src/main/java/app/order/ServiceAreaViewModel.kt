package app.order

import app.mvi.BaseViewModel
import app.api.ServiceAreaClient
import app.auth4.SessionManager
import app.api.ServiceAreaClient2
import app.result.Failure
import app.result.Result
import app.result.Success
import provider.ServiceAreaError
import provider.ServiceAreaFormClosed
import provider.ServiceAreaSuccess

class ServiceAreaViewModel(
    val areaApi: ServiceAreaClient,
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
            is ShareIntent -> launch {
                setState { copy(isLoading = true, error = null) }
                when (val result = areaApi.fetchPage(currentState.currentPage, currentState.pageSize)) {
                    is Success -> setState { copy(isLoading = false, areas = result.value.data, currentPage = result.value.page, totalPages = result.value.totalPages, hasNext = result.value.hasNext) }
                    is Failure -> setState { copy(isLoading = false, error = result.error.message) }
                }
            }
            is CreateArea -> launch { save("Service area created") { ServiceAreaClient2.createServiceArea(areaApi, intent.data) } }
            is UpdateArea -> launch { save("Service area updated") { ServiceAreaClient2.updateServiceArea(areaApi, intent.id, intent.data) } }
        }
    }

    private suspend fun save(done: String, call: suspend () -> Result<*>) {
        setState { copy(isSaving = true) }
        when (val result = call()) {
            is Success -> {
                setState { copy(isSaving = false) }
                sendEffect(ServiceAreaFormClosed)
                sendEffect(ServiceAreaSuccess(done))
                handleIntent(ShareIntent.Appl)
            }
            is Failure -> {
                setState { copy(isSaving = false, error = result.error.message) }
                sendEffect(ServiceAreaError(result.error.message ?: "Failed to save"))
            }
        }
    }
}
