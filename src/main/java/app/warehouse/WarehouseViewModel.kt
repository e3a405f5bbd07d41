/*
 * Warehouse view model that maps each UI intent to a state reduction and/or a coroutine. Most
 * intents end in setLoading, which runs a DataLoader with a fetch flag. Selecting, updating and
 * creating a warehouse each start their own task.
 */
package app.warehouse

import app.api.AddressApi
import app.api.WarehouseApiClient
import app.auth4.SessionManager
import app.cache2.WarehousesCache
import app.loader.DataLoader
import app.mvi.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.ResumableLambda
import app.ui.screens.SuspendDispatch

class WarehouseViewModel(
    val warehouseApi: WarehouseApiClient,
    val addressApi: AddressApi,
    val warehouseRepo: WarehousesCache,
    val sessionContext: SessionManager,
) : BaseViewModel<WarehouseState, IntentBase, UiEffect>() {

    override fun createInitialState(): WarehouseState =
        WarehouseState(false, false, null, emptyList(), "", null, 1, 50, false, 0, null, null, false, false)

    override fun handleIntent(uiIntent: IntentBase) {
        when (val intent = uiIntent as IntentBase) {
            is IntentLoad -> setLoading(true)

            is ClickIntent -> setLoading(true)

            is IntentDismiss -> {
                val current = currentState()
                // The next page is only requested when nothing is loading and more pages exist,
                // for example page 2 becomes 3 and then loads with fetch false.
                if (!current.isLoading && current.hasNext) {
                    reduce { copy(isLoading = false, currentPage = currentPage + 1) }
                    setLoading(fetch = false)
                }
            }

            is Search -> {
                // A new query resets paging to page 1 before the reload.
                reduce { copy(searchQuery = intent.query, isLoading = true, currentPage = 1) }
                setLoading(true)
            }

            is DataIntent -> {
                // The state change is delegated to WarehouseStateUpdater, and a reload follows.
                reduce(WarehouseStateUpdater(intent, 1))
                setLoading(true)
            }

            is SelectWarehouse -> {
                val id = intent.id
                launch { LoadWarehouseDetail(this@WarehouseViewModel, id)() }
            }
            is UpdateWarehouse -> {
                launchTask(ResumableLambda(this, intent.request, intent.addressRequest, intent.id, null, 14))
            }
            is CreateWarehouse -> {
                launchTask(SuspendDispatch(this, intent.request, intent.addressRequest, null, 8))
            }
        }
    }
    /**
     * Runs a suspend task in a new coroutine and passes it that coroutine's scope.
     */
    private fun launchTask(task: suspend (CoroutineScope) -> Unit) = launch { task(this) }

    fun setLoading(fetch: Boolean) {

        // Every call starts a separate DataLoader coroutine, and earlier ones are not cancelled.
        launchTask(DataLoader(this, fetch, null, 5))
    }

}
