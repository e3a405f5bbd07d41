package app.receipt2

import app.api.CreateInventoryRequest
import app.api.ProviderInventoryApi
import app.api.UpdateInventoryRequest
import app.api.Typography
import app.inventory.InventoryStateReducer
import app.inventory.InventoryViewModel
import app.inventory.ResultReceived
import app.inventory.ShowError
import app.inventory.ShowSnackbar
import app.model.ProviderInventoryTransaction
import app.mvi.setState
import app.onboarding2.InventoryItemUpdateAction
import app.onboarding2.ServiceTemplateStore
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The supplies inventory screen's save and detail bodies, by [kind]: 10 adds an item, 11 loads
 * the selected item and its transaction history, 4 saves an edited item (id and request: the first commit's
 * `app.onboarding2.InventoryItemUpdateAction`); 9 loads
 * the onboarding's service templates into a [ServiceTemplateStore] and hands the visible ids on.
 */
class ViewModelAction(
    private val owner: Any,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var request: UpdateInventoryRequest? = null
    private val viewModel: InventoryViewModel get() = owner as InventoryViewModel

    /** The edit form's save: the item id in argument, the changes in [request]. */
    constructor(viewModel: InventoryViewModel, id: String, request: UpdateInventoryRequest, completion: Continuation<*>?, kind: Int) :
        this(viewModel, id, completion, kind) {
        this.request = request
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> createItem(argument as CreateInventoryRequest)
            11 -> loadItem(argument as String)
            4 -> InventoryItemUpdateAction(viewModel, argument as String, request!!).execute()
            9 -> loadTemplates(owner as ServiceTemplateStore, argument as (Set<String>) -> Unit)
            else -> throw IllegalArgumentException("ViewModelAction kind $kind")
        }
    }

    /** Loads the templates, then hands on the ids of the visible ones. */
    private suspend fun loadTemplates(store: ServiceTemplateStore, onLoaded: (Set<String>) -> Unit) {
        store.loadServices()
        onLoaded(store.getVisibleServices().map { it.id }.toSet())
    }

    /** Saves a new item; on success the sheet closes and the list reloads; a failure shows a fixed text, as the item's edit does. */
    private suspend fun createItem(request: CreateInventoryRequest) {
        viewModel.setState(InventoryStateReducer(8))
        when (val result = ProviderInventoryApi.createProviderInventory(viewModel.inventoryApi, request)) {
            is Success -> {
                // The save's end and the add sheet closed: the first commit's ReceiptStateReducer, its last kind.
                viewModel.setState(ReceiptStateReducer(29))
                viewModel.sendEffect(ShowSnackbar("Item berhasil ditambahkan"))
                // The form's go-back waits for it, as after an edit.
                viewModel.sendEffect(ResultReceived)
                viewModel.setLoading(forceRefresh = true)
            }
            is Failure -> {
                viewModel.setState(InventoryStateReducer(9))
                viewModel.sendEffect(ShowError("Gagal menambahkan item"))
            }
        }
    }

    /** Reads the item (from the server, the stored copy when that fails), then its newest transactions. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadItem(itemId: String) {
        viewModel.setState(InventoryStateReducer(1))
        when (val result = viewModel.inventoryRepo.run { fetchAndStoreItem(itemKey(itemId), itemId) }) {
            is Success -> viewModel.updateState { copy(selectedItem = result.value, isDetailLoading = false) }
            is Failure -> {
                viewModel.setState(InventoryStateReducer(2))
                viewModel.sendEffect(ShowError("Gagal memuat detail item"))
            }
        }
        when (val page = Typography.fetchTransactionPage(viewModel.transactionApi, itemId, 1, 50, "created_at", true)) {
            is Success<*> -> viewModel.updateState { copy(transactions = (page.value as PaginatedApiResponse<ProviderInventoryTransaction>).data, isTransactionsLoading = false) }
            else -> viewModel.setState(InventoryStateReducer(3))
        }
    }
}
