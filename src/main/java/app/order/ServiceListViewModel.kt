/*
 * Holds the provider service list for the session's active outlet and routes its intents. Loading
 * fetches the services and stores them, while the filter and search intents only rewrite
 * ProviderServiceState. Create, toggle and update send changes to the service API; create and
 * toggle reload the whole list after a successful call, so the list shows what the server returned
 * and not a local edit. Every state change goes through reduce with a cast to
 * ProviderServiceState.
 */
package app.order

import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.createService
import app.api.getServices
import app.api.setServiceActive
import app.auth4.SessionManager
import app.cache2.ServiceCache
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState
import kotlinx.serialization.json.JsonObject

class ServiceListViewModel(
    internal val serviceApi: ProviderServiceApi,
    providerServiceRepo: ServiceCache,
    private val templateApi: ProviderServiceTemplateClient,
    private val sessionContext: SessionManager
) : BaseViewModel<UiState, UiIntent, UiEffect>() {
    /**
     * Starts not loading, on page 1 of 1 with no next page, an empty query and the All status
     * filter.
     */
    override fun initialState(): UiState =
        ProviderServiceState(false, false, emptyList(), 1, totalPages = 1, hasNext = false, error = null, searchQuery = "", statusFilter = DeliveryTierDtoCompanion.All)

    override fun handleIntent(intent: UiIntent) {
        // The unchecked cast throws ClassCastException for any intent that is not a
        // ProviderServiceIntent.
        val serviceIntent = intent as ProviderServiceIntent
        when (serviceIntent) {
            is DateRangeEnum -> loadServices()
            is SetStatusFilter -> {
                // Changing the filter resets the page to 1 but starts no reload; the list changes
                // only on a later load intent.
                reduce {
                    (this as ProviderServiceState).copy(
                        statusFilter = serviceIntent.filter,
                        currentPage = 1
                    )
                }
            }
            is SearchTerm -> {
                // A new query also goes back to page 1 without fetching anything.
                reduce {
                    (this as ProviderServiceState).copy(
                        searchQuery = serviceIntent.query,
                        currentPage = 1
                    )
                }
            }
            is CreateServiceAction -> createService(serviceIntent.data)
            is UpdateService -> updateService(serviceIntent.id, serviceIntent.data)
            is ToggleActive -> toggleService(serviceIntent.id, serviceIntent.active)
        }
    }

    /**
     * Sets isLoading and clears error first; the list is replaced wholesale on success.
     */
    fun loadServices() {
        launch {
            reduce { (this as ProviderServiceState).copy(isLoading = true, error = null) }
            try {
                // The active outlet's services (Layanan Outlet), as the new order lists them.
                val services = serviceApi.getServices(sessionContext.getActiveOutletId())
                reduce {
                    (this as ProviderServiceState).copy(
                        services = services,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                // A failure whose message is null falls back to a fixed text, so error is never
                // null here.
                reduce {
                    (this as ProviderServiceState).copy(isLoading = false, error = e.message ?: "Failed to load services")
                }
            }
        }
    }

    private fun toggleService(id: String, active: Boolean) {
        launch {
            try {
                // No loading flag is set during this call; isLoading changes only when
                // loadServices starts or an error is caught.
                serviceApi.setServiceActive(id, active)
                // loadServices launches its own coroutine, so this call returns before the reload
                // finishes.
                loadServices()
            } catch (e: Exception) {
                reduce { (this as ProviderServiceState).copy(error = e.message, isLoading = false) }
            }
        }
    }

    private fun createService(data: JsonObject) {
        launch {
            try {
                serviceApi.createService(data)
                loadServices()
            } catch (e: Exception) {
                // Unlike the load path, a null exception message leaves error null.
                reduce { (this as ProviderServiceState).copy(error = e.message, isLoading = false) }
            }
        }
    }

    /**
     * The first commit's service update (AsyncActionTask kind 22): saving while the PATCH runs (StateUpdater 29), then
     * ServiceFormClosed and the list read again (reload), or saving ended (ProviderStateReducer 1) and ServiceError with the refusal.
     */
    private fun updateService(id: String, data: JsonObject) {
        // Unlike create and toggle, this method neither catches errors nor calls loadServices
        // itself.
        launch(app.inventory.screen.AsyncActionTask(this, id, data, 22))
    }
}
