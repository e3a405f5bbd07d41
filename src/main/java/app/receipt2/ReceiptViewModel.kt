/*
 * Turns GoodsReceiptAction intents into state reductions and launched jobs. Filter and search
 * intents reduce first and then call setLoading(true). Loading more reduces through
 * StateReducer2(28) and then calls setLoading(false). Create, select, update and reference-list
 * intents each launch a single job built from this view model and the intent's data.
 */
package app.receipt2

import app.api.GoodsReceiptClient
import app.api.GoodsReceiptItemsApi
import app.api.ProductApi
import app.api.WarehouseApiClient
import app.auth4.SessionManager
import app.cache2.GoodsReceiptRepository
import app.inventory.screen.AsyncActionTask
import app.loader.DataLoader
import app.mvi.BaseViewModel
import app.mvi.reduce
import app.mvi.UiIntent
import app.mvi.UiState
import app.order.StateReducer2

class ReceiptViewModel(
    val receiptApi: GoodsReceiptClient,
    val itemApi: GoodsReceiptItemsApi,
    val warehouseApi: WarehouseApiClient,
    val productApi: ProductApi,
    val receiptRepo: GoodsReceiptRepository,
    val sessionContext: SessionManager
) : BaseViewModel<GoodsReceiptState, GoodsReceiptAction, UiEffect>() {

    override fun initialState(): GoodsReceiptState = GoodsReceiptState(
        false, false, null, emptyList(), "", null, 1, 50, false, 0, null, false,
        emptyList(), false, false, emptyList(), emptyList()
    )

    override fun onIntent(intent: GoodsReceiptAction) {
        when (val x = intent as GoodsReceiptAction) {
            is RefreshReceipts -> setLoading(true)
            is ClearStatusFilter -> {
                // Clearing goes through the same reducer kind as StatusFilterAction, with a null
                // status.
                reduce(ReceiptFilterReducer(StatusFilterAction(null), 1))
                setLoading(true)
            }
            is LoadMoreReceipts -> {
                val s = currentState
                // Repeated LoadMoreReceipts intents do nothing while isLoading is set or hasNext
                // is false.
                if (!s.isLoading && s.hasNext) {
                    reduce(StateReducer2(28))
                    setLoading(false)
                }
            }
            is Search -> {
                reduce(ReceiptFilterReducer(x, 0))
                setLoading(true)
            }
            is StatusFilterAction -> {
                reduce(ReceiptFilterReducer(x, 1))
                setLoading(true)
            }
            is SelectReceipt -> {
                // ReceiptJob kind 2 gets an id, while kinds 0 and 1 get a request; the third
                // argument is always null here.
                launch(ReceiptJob(this, x.id, null, 2))
            }
            is CreateReceipt -> {
                launch(ReceiptJob(this, x.request, null, 0))
            }
            is UpdateReceipt -> {
                // Argument order differs between the two AsyncActionTask kinds: 27 takes id then
                // request, and 28 takes status then id.
                launch(AsyncActionTask(this, x.id, x.request, 27))
            }
            is UpdateStatus -> {
                launch(AsyncActionTask(this, x.status, x.id, 28))
            }
            is CreateReceiptItem -> {
                launch(ReceiptJob(this, x.request, null, 1))
            }
            is ReloadWarehouses -> {
                launch(LoadListAction(this, 1))
            }
            is ReloadProducts -> {
                launch(LoadListAction(this, 0))
            }
        }
    }

    fun setLoading(v: Boolean) {
        launch(DataLoader(this, v, null, 17))
    }
}
