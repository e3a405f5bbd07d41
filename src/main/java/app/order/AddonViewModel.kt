package app.order

import app.api.ProviderServiceAddonApi
import app.inventory.screen.AsyncActionTask
import app.auth4.SessionManager
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.api.ProviderServiceAddonApi2
import app.model.ProviderServiceAddon
import app.pagination.PageResult
import app.result.Result

/**
 * ViewModel for Add-on Management screen.
 * Follows MVI pattern.
 */
class AddonViewModel(
    val addonApi: ProviderServiceAddonApi,
    val sessionContext: SessionManager
) : BaseViewModel<ProviderServiceAddonState, AddonIntent, UiEffect>() {

    override fun createInitialState() = ProviderServiceAddonState()

    /** Load and Refresh start again from page 1, so the list holds the first page alone. */
    override fun handleIntent(intent: AddonIntent) {
        when (intent) {
            is AddonIntent.Load, is AddonIntent.Refresh -> {
                setState { copy(currentPage = 1) }
                loadAddons(isRefresh = true)
            }
            is AddonIntent.LoadNextPage -> {
                val current = currentState()
                // The guard stops a second page request while one is in flight, and stops paging
                // once the last response had no next link.
                if (current.hasNext && !current.isLoading && !current.isLoadingMore) {
                    // The page is bumped before loading because loadAddons reads the page number
                    // from state.
                    setState { copy(currentPage = currentPage + 1) }
                    loadAddons(isRefresh = false)
                }
            }
            is AddonIntent.Search -> {
                // Resetting to page 1 makes the next result replace the list instead of appending
                // to the old query's items.
                setState { copy(searchQuery = intent.query, currentPage = 1, addons = emptyList()) }
                loadAddons(isRefresh = true)
            }
            is CreateAddon -> createAddon(intent.data)
            is UpdateAddon -> updateAddon(intent.id, intent.data)
        }
    }

    private fun loadAddons(isRefresh: Boolean = false) {
        launchWithLoading(setLoading = { isLoading ->
            if (isRefresh) copy(isLoading = isLoading, error = null)
            else copy(isLoadingMore = isLoading, error = null)
        }) {
            // Page, query and filters are read once here, so state changes made after launch do
            // not affect this request.
            val current = currentState()
            @Suppress("UNCHECKED_CAST")
            val result = try { (addonApi.fetchPage(
                page = current.currentPage,
                limit = current.pageSize,
                sortBy = "created_at",
                sortDesc = true,
                providerId = sessionContext.getProviderId(),
                outletId = null,
                query = current.searchQuery.ifBlank { null }
            ) as Result<PageResult<ProviderServiceAddon>>).getOrThrow() } catch (e: Exception) {
                // A failed next-page request gives back the page number it took, so asking again reloads that page.
                if (!isRefresh) setState { if (currentPage == current.currentPage) copy(currentPage = currentPage - 1) else this }
                throw e
            }
            // An older search's answer, landed after a newer search started (a slow network), stood over its rows: it is dropped.
            if (currentState().searchQuery != current.searchQuery) return@launchWithLoading

            // getOrThrow turns a failed result into an exception, so this update only runs after a
            // successful response.
            setState {
                copy(
                    isLoading = false,
                    isLoadingMore = false,
                    addons = if (current.currentPage == 1) result.data else addons + result.data,
                    totalPages = result.totalPages,
                    hasNext = result.hasNext,
                    error = null
                )
            }
        }
    }

    private fun createAddon(data: JsonObject) {
        // With no provider in the session, nothing is sent and no message is shown.
        val providerId = sessionContext.getProviderId() ?: return
        launchWithAction("Add-on berhasil dibuat", 
            onSuccess = {
                setState { copy(showCreateForm = false) }
                sendEffect(provider.AddonFormClosed)
                handleIntent(AddonIntent.Refresh)
            }
        ) {
            ProviderServiceAddonApi2.createProviderServiceAddon(addonApi, JsonObject(data + ("provider_id" to JsonPrimitive(providerId)))).getOrThrow()
        }
    }

    /**
     * The first commit's add-on update (AsyncActionTask kind 21): saving while the PATCH runs (StateUpdater 19), then
     * AddonFormClosed and the list read again (setSaved), or saving ended (StateUpdater 21) and AddonError with the refusal.
     */
    private fun updateAddon(id: String, data: JsonObject) {
        launch(AsyncActionTask(this, id, data, 21))
    }
}
