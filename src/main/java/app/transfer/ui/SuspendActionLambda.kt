package app.transfer.ui

import app.adjustment.AdjustmentViewModel
import app.adjustment.ShowError
import app.adjustment.ShowSnackbar
import app.api.StockAdjustmentApi2
import app.api.StockAdjustmentItemApi
import app.api.StockAdjustmentItemUpdate
import app.api.UpdateAdjustmentStatusRequest
import app.api.UpdateStockAdjustmentRequest
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Save bodies launched by the view models, by [kind]; [first] is the id saved, [second] what is
 * sent. The stock take's: 24 saves the header, 25 saves an item's count, 26 moves it to a status.
 * Kinds 14 and 15 are the drag bodies of an anchored drag (app.core): [target] is the drag action,
 * [first] the AddressListState, and the argument the latest anchors (14) or anchors and target (15).
 */
class SuspendActionLambda(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(target: Any?, first: Any?, completion: Continuation<*>?, kind: Int) : this(target, first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            14 -> (target as suspend (Any?, Any?) -> Unit)(first, scope)
            15 -> (scope as Pair<*, *>).let { (target as suspend (Any?, Any?, Any?) -> Unit)(first, it.first, it.second) }
            24 -> updateAdjustment(target as AdjustmentViewModel, first as String, second as UpdateStockAdjustmentRequest)
            25 -> updateItem(target as AdjustmentViewModel, first as String, second as StockAdjustmentItemUpdate)
            26 -> updateStatus(target as AdjustmentViewModel, first as String, second as String)
            else -> throw IllegalArgumentException("SuspendActionLambda kind $kind")
        }
    }

    private suspend fun updateAdjustment(vm: AdjustmentViewModel, id: String, request: UpdateStockAdjustmentRequest) {
        vm.reduce { copy(isSaving = true) }
        when (val result = StockAdjustmentApi2.updateStockAdjustment(vm.adjustmentApi, id, request)) {
            is Success -> {
                vm.adjustmentRepo.putItem(result.value, id)
                vm.reduce { copy(isSaving = false, selectedAdjustment = result.value) }
                vm.sendEffect(app.adjustment.AdjustmentFormClosed)
                vm.sendEffect(ShowSnackbar("Stok opname berhasil diperbarui"))
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal memperbarui stok opname"))
            }
        }
    }

    /** Saves a counted quantity; the item in the list is replaced by the saved one. */
    private suspend fun updateItem(vm: AdjustmentViewModel, itemId: String, request: StockAdjustmentItemUpdate) {
        vm.reduce { copy(isSaving = true) }
        when (val result = StockAdjustmentItemApi.updateItem(vm.itemApi, itemId, request)) {
            is Success -> {
                val saved = result.value
                vm.reduce {
                    copy(
                        isSaving = false,
                        showCountEntrySheet = false,
                        editingItem = null,
                        adjustmentItems = adjustmentItems.map { if (it.id == saved.id) saved else it },
                    )
                }
                vm.sendEffect(ShowSnackbar("Item berhasil diperbarui"))
                // The header's variance totals follow the count: read fresh.
                vm.adjustmentRepo.removeItem(saved.adjustmentId)
                vm.handleIntent(app.adjustment.SelectAdjustment(saved.adjustmentId))
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal memperbarui item"))
            }
        }
    }

    /** Moves the stock take to [status]; the header shows the saved one. */
    private suspend fun updateStatus(vm: AdjustmentViewModel, id: String, status: String) {
        vm.reduce { copy(isSaving = true) }
        when (val result = StockAdjustmentApi2.patchStockAdjustment(vm.adjustmentApi, id, UpdateAdjustmentStatusRequest(status))) {
            is Success -> {
                vm.adjustmentRepo.putItem(result.value, id)
                vm.reduce { copy(isSaving = false, selectedAdjustment = result.value) }
                vm.sendEffect(ShowSnackbar("Status berhasil diperbarui"))
                vm.dispatch(app.adjustment.CloseIntent)
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false, error = result.error.message ?: "Gagal memperbarui status") }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal memperbarui status"))
            }
        }
    }
}
