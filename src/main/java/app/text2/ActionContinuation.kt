package app.text2

import app.adjustment.AdjustmentViewModel
import app.adjustment.ShowError
import app.adjustment.ShowSnackbar
import app.api.CreateStockAdjustmentItemRequest
import app.api.CreateStockAdjustmentRequest
import app.api.StockAdjustmentApi2
import app.api.StockAdjustmentItemApi
import app.auth5.LoginComponent
import app.customer.loadForEdit
import app.customer.save
import app.result.Failure
import app.result.Success
import app.navigation2.AuthComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies launched on a scope, picked by kind; first and second are what that body works
 * on. Kinds 2 to 4 are the stock take's: 2 creates a stock take, 3 adds an item to it, 4 loads
 * the selected one with its items. Kinds 7 and 8 load a customer into the customer form and save
 * the form. Kind 10 runs after a successful sign-in: the auth flow resolves the signed-in user's role and
 * leaves for it, and the login form stops showing progress. Kind 21 reloads an order's detail.
 */
class ActionContinuation(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> createAdjustment(first as AdjustmentViewModel, second as CreateStockAdjustmentRequest)
            3 -> createAdjustmentItem(first as AdjustmentViewModel, second as CreateStockAdjustmentItemRequest)
            4 -> loadAdjustment(first as AdjustmentViewModel, second as String)
            10 -> {
                val auth = first as AuthComponent
                val login = second as LoginComponent
                auth.resolveLogin()
                login.isLoading.value = false
            }
            7 -> (first as app.customer.CustomerFormViewModel).loadForEdit(second as String)
            8 -> (second as app.customer.CustomerFormViewModel).save(first as app.customer.CustomerFormState)
            21 -> (first as app.order.OrderDetailViewModel).handleIntent(app.order.Refresh(second as String))
        }
    }

    /** Saves a new stock take; on success it is the selected one and the list reloads. */
    private suspend fun createAdjustment(vm: AdjustmentViewModel, request: CreateStockAdjustmentRequest) {
        vm.reduce { copy(isSaving = true) }
        when (val result = StockAdjustmentApi2.createStockAdjustment(vm.adjustmentApi, request)) {
            is Success -> {
                vm.reduce { copy(isSaving = false, selectedAdjustment = result.value, adjustmentItems = emptyList()) }
                // The form closes first: the list's collector (AsyncActionTask 1) drops a message still shown when the next comes.
                vm.sendEffect(app.adjustment.AdjustmentFormClosed)
                vm.sendEffect(ShowSnackbar("Stok opname berhasil dibuat"))
                vm.dispatch(app.adjustment.CloseIntent)
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal membuat stok opname"))
            }
        }
    }

    /** Adds an item to its stock take; on success the stock take and its items are read again, and the list (its item count). */
    private suspend fun createAdjustmentItem(vm: AdjustmentViewModel, request: CreateStockAdjustmentItemRequest) {
        vm.reduce { copy(isSaving = true) }
        when (val result = StockAdjustmentItemApi.createItem(vm.itemApi, request)) {
            is Success -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowSnackbar("Item berhasil ditambahkan"))
                // The header too, read fresh: the backend's variance totals follow the item.
                vm.adjustmentRepo.removeItem(request.adjustmentId)
                loadAdjustment(vm, request.adjustmentId)
                vm.dispatch(app.adjustment.CloseIntent)
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal menambahkan item"))
            }
        }
    }

    /** Reads the stock take (cache first), then its items. */
    private suspend fun loadAdjustment(vm: AdjustmentViewModel, adjustmentId: String) {
        vm.reduce { copy(isDetailLoading = true, isItemsLoading = true) }
        when (val result = vm.adjustmentRepo.readItem(adjustmentId)) {
            is Success -> vm.reduce { copy(selectedAdjustment = result.value, isDetailLoading = false) }
            is Failure -> {
                vm.reduce { copy(isDetailLoading = false) }
                vm.sendEffect(ShowError("Gagal memuat detail opname"))
            }
        }
        loadAdjustmentItems(vm, adjustmentId)
    }

    private suspend fun loadAdjustmentItems(vm: AdjustmentViewModel, adjustmentId: String) {
        when (val result = StockAdjustmentItemApi.listItems(vm.itemApi, adjustmentId, 1, 200)) {
            // A stock take's items, answered after another stock take was opened (a slow network), stood under that one: they are dropped.
            is Success -> if (vm.state().selectedAdjustment?.id == adjustmentId) vm.reduce { copy(adjustmentItems = result.value.data, isItemsLoading = false) } else vm.reduce { copy(isItemsLoading = false) }
            is Failure -> vm.reduce { copy(isItemsLoading = false) }
        }
    }
}
