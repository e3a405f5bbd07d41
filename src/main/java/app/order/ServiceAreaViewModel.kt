/*
 * Drives the service area screen. A ShareIntent loads the current page into state, CreateArea
 * saves through a shared save helper, and UpdateArea is handed to an AsyncActionTask. Loading and
 * saving each set their own flag in ServiceAreaState before the call and clear it afterwards.
 * After a successful create, the form is closed, a success message is sent, and the list is loaded
 * again by dispatching ShareIntent.Appl. A failed save puts its message into state and emits
 * ServiceAreaError.
 */
package app.order

import app.inventory.screen.AsyncActionTask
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

    override fun createInitialState(): ServiceAreaState = ServiceAreaState(
        isLoading = false, isSaving = false, areas = emptyList(),
        currentPage = 1, totalPages = 1, hasNext = false, error = null
    )

    override fun handleIntent(intent: ServiceAreaIntent) {
        when (intent) {
            is ShareIntent -> launch {
                setState { copy(isLoading = true, error = null) }
                // Uses the page and size already held in state, so a reload after saving fetches
                // again the page the user is on.
                when (val result = areaApi.fetchPage(currentState.currentPage, currentState.pageSize)) {
                    is Success -> setState { copy(isLoading = false, areas = result.value.data, currentPage = result.value.page, totalPages = result.value.totalPages, hasNext = result.value.hasNext) }
                    // A failed load ends loading with its reason through the first commit's reducer (FailureReducer kind 25).
                    is Failure -> setState { FailureReducer(result.error, 25)(this) as ServiceAreaState }
                }
            }
            is CreateArea -> launch { save("Service area created") { ServiceAreaClient2.createServiceArea(areaApi, intent.data) } }
            // An edit saves through the first commit's area update (AsyncActionTask kind 23): ProviderStateReducer 6-8 around
            // the PATCH, the list read again through ViewModelJob 27, a refusal's message in ServiceAreaError.
            is UpdateArea -> launch(AsyncActionTask(this, intent.id, intent.data, 23))
        }
    }

    private suspend fun save(done: String, call: suspend () -> Result<*>) {
        setState { copy(isSaving = true) }
        when (val result = call()) {
            is Success -> {
                setState { copy(isSaving = false) }
                sendEffect(ServiceAreaFormClosed)
                sendEffect(ServiceAreaSuccess(done))
                // This goes through the ShareIntent branch above, so the area list in state is
                // refreshed from the server.
                handleIntent(ShareIntent.Appl)
            }
            is Failure -> {
                setState { copy(isSaving = false, error = result.error.message) }
                // If the failure has no message, this falls back to the fixed text, while the
                // error in state stays null.
                sendEffect(ServiceAreaError(result.error.message ?: "Failed to save"))
            }
        }
    }
}
