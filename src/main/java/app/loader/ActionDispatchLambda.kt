package app.loader

import app.api.CreateProductRequest
import app.api.StaffApi
import app.api.createProduct
import app.mvi.setState
import app.stock.LoadDataCoroutine
import app.stock.StockViewModel
import app.stock.ShowError as StockError
import app.result.Failure
import app.result.Success
import app.staff.RolePermissionViewModel
import app.staff.StaffFormViewModel2
import app.staff.StaffViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies shared by several view models; kind picks the routine. Kind 0 creates a
 * product, kind 1 loads the selected product (ProductViewModel). Kind 18 loads the staff
 * member of the password screen, kind 19 saves a staff member's roles and permissions, kind 17
 * saves the staff form (StaffFormViewModel2).
 */
class ActionDispatchLambda(
    val target: Any?,
    val first: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    /** The stock screen's form: loads the selected stock with its batches and movements. */
    constructor(viewModel: StockViewModel, stockId: String) : this(viewModel, stockId, null, LOAD_STOCK)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> createProduct(target as ProductViewModel, first as CreateProductRequest)
            1 -> loadProduct(target as ProductViewModel, first as String)
            LOAD_STOCK -> loadStock(target as StockViewModel, first as String)
            17 -> (target as StaffFormViewModel2).saveForm()
            18 -> loadStaff(target as RolePermissionViewModel, first as String)
            19 -> saveRoles(target as StaffViewModel, first as String)
            else -> throw IllegalStateException("ActionDispatchLambda kind $kind has no body in this build")
        }
    }

    /** Saves a new product; on success it is the selected product and the list reloads. */
    private suspend fun createProduct(vm: ProductViewModel, request: CreateProductRequest) {
        vm.updateState { copy(isSaving = true) }
        when (val result = createProduct(vm.productApi, request)) {
            is Success -> {
                vm.setState(ProductReducer(result, 2))
                vm.sendEffect(ShowSnackbar("Produk berhasil dibuat"))
                // The form's go-back waits for it.
                vm.sendEffect(LoaderDetailRequest)
                // The stored pages lack the saved product: dropped, so the reload asks the API.
                vm.productRepo.invalidateLists()
                vm.setLoading(true)
            }
            is Failure -> {
                vm.updateState { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal membuat produk"))
            }
        }
    }

    /** Reads the product (cache first) into the detail. */
    private suspend fun loadProduct(vm: ProductViewModel, productId: String) {
        vm.updateState { copy(isDetailLoading = true) }
        when (val result = vm.productRepo.readItem(productId)) {
            is Success -> vm.setState(ProductReducer(result, 1))
            is Failure -> {
                vm.updateState { copy(isDetailLoading = false) }
                vm.sendEffect(ShowError("Gagal memuat detail produk"))
            }
        }
    }

    /**
     * Reads the stock (from the server, the stored copy when that fails: receipts, transfers and stock takes move its
     * quantities), then its batches and its movements.
     */
    private suspend fun loadStock(vm: StockViewModel, stockId: String) {
        vm.updateState { copy(isDetailLoading = true, isBatchesLoading = true, isMovementsLoading = true) }
        when (val result = vm.stockRepo.run { fetchAndStoreItem(itemKey(stockId), stockId) }) {
            is Success -> {
                // A stock answered after another was opened (a slow network) took its place: it is dropped.
                if (vm.opening != stockId) return
                vm.updateState { copy(selectedStock = result.value, isDetailLoading = false) }
                LoadDataCoroutine(vm, stockId, result.value.productId, 0).run()
                LoadDataCoroutine(vm, stockId, result.value.productId, 1).run()
            }
            is Failure -> {
                vm.updateState { copy(isDetailLoading = false, isBatchesLoading = false, isMovementsLoading = false) }
                vm.sendEffect(StockError("Gagal memuat detail stok"))
            }
        }
    }

    private suspend fun loadStaff(vm: RolePermissionViewModel, staffId: String) {
        when (val result = vm.staffRepo.readItem(staffId)) {
            is Success -> vm.updateState {
                copy(isLoading = false, staff = result.value, hasAppAccess = result.value.userId != null, error = null)
            }
            is Failure -> vm.setState(app.staff.ErrorStateMapper(result, 3))
        }
    }

    /** Sends the selected roles, then the granted permissions. */
    private suspend fun saveRoles(vm: StaffViewModel, staffId: String) {
        val state = vm.currentState()
        val roleIds = ArrayList(state.availableRoles.filter { it.isSelected }.map { it.id })
        val permissionIds = ArrayList(state.permissionGroups.flatMap { it.permissions }.filter { it.isGranted }.map { it.id })
        val result = StaffApi.updateStaffRoles(vm.staffApi, staffId, roleIds).let {
            if (it is Success) StaffApi.updateStaffPermissions(vm.staffApi, staffId, permissionIds) else it
        }
        when (result) {
            is Success -> vm.updateState { copy(isSaving = false, hasChanges = false, error = null) }
            is Failure -> vm.updateState { copy(isSaving = false, error = result.error.message ?: "Gagal menyimpan peran") }
        }
    }

    companion object {
        /** The stock detail load, built by the two-argument constructor. */
        const val LOAD_STOCK = 2
    }
}
