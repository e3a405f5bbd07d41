package app.loader

import app.api.CreateAccessRequest
import app.api.ResetPasswordRequest
import app.api.StaffApi
import app.api.UpdateProductRequest
import app.api.updateProduct
import app.mvi.setState
import app.result.Failure
import app.result.Success
import app.staff.CategoryListMapper
import app.staff.PermissionGroup
import app.staff.PermissionItem
import app.staff.RolePermissionViewModel
import app.staff.RoleSelection
import app.staff.StaffViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the product and staff admin screens; kind picks the routine. Kind 0 saves
 * an edited product (ProductViewModel). The three-argument form
 * loads a staff member's roles and permissions (StaffViewModel); kind 7 saves a new password
 * (RolePermissionViewModel).
 */
class AdminActionLambda(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: StaffViewModel, staffId: String, completion: Continuation<*>?) :
        this(viewModel, staffId, null, completion, LOAD_ROLES)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            LOAD_ROLES -> loadRoles(target as StaffViewModel, first as String)
            0 -> saveProduct(target as ProductViewModel, first as String, second as UpdateProductRequest)
            7 -> savePassword(target as RolePermissionViewModel, first as String, second as String)
            else -> throw IllegalStateException("AdminActionLambda kind $kind has no body in this build")
        }
    }

    /** Saves the edited product; on success it is the selected product and the list reloads. */
    private suspend fun saveProduct(vm: ProductViewModel, productId: String, request: UpdateProductRequest) {
        vm.updateState { copy(isSaving = true) }
        when (val result = updateProduct(vm.productApi, productId, request)) {
            is Success -> {
                // The stored item takes the saved product, so a detail opened again reads it.
                vm.productRepo.putItem(result.value, productId)
                vm.setState(ProductReducer(result, 2))
                vm.sendEffect(ShowSnackbar("Produk berhasil diperbarui"))
                vm.sendEffect(LoaderDetailRequest)
                // The stored pages lack the saved product: dropped, so the reload asks the API.
                vm.productRepo.invalidateLists()
                vm.setLoading(true)
            }
            is Failure -> {
                vm.updateState { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal memperbarui produk"))
            }
        }
    }

    /**
     * Marks the screen's role and permission options with what the staff member holds now.
     */
    private suspend fun loadRoles(vm: StaffViewModel, staffId: String) {
        val staff = (vm.staffRepo.readItem(staffId) as? Success)?.value
        val roles = StaffApi.getStaffRoles(vm.staffApi, staffId)
        val permissions = StaffApi.getStaffPermissions(vm.staffApi, staffId)
        if (roles is Failure || permissions is Failure) {
            vm.updateState { copy(staff = staff) }
            vm.setState(app.staff.ErrorStateMapper((roles as? Failure) ?: (permissions as Failure), 4))
            return
        }
        val roleIds = (roles as Success).value.flatMap { listOf(it.id, it.name) }.toSet()
        val granted = (permissions as Success).value.flatMap { listOf(it.id, it.name) }.toSet()
        vm.updateState { copy(staff = staff) }
        vm.setState(
            CategoryListMapper(
                ArrayList(StaffViewModel.RoleOptions.map { (id, name, label) -> RoleSelection(id, name, label, id in roleIds) }),
                ArrayList(StaffViewModel.PermissionGroupOptions.map { (group, items) ->
                    PermissionGroup(group, items.map { (id, label) -> PermissionItem(id, id, label, id in granted) })
                }),
                0,
            ),
        )
    }

    /**
     * A staff member with app access gets the password reset; one without gets access created
     * with it.
     */
    private suspend fun savePassword(vm: RolePermissionViewModel, staffId: String, password: String) {
        val state = vm.currentState()
        if (state.hasAppAccess) {
            when (val result = StaffApi.resetStaffPassword(vm.staffApi, staffId, ResetPasswordRequest(password))) {
                is Success -> vm.updateState { copy(isSaving = false, isSaved = true, error = null) }
                is Failure -> vm.updateState { copy(isSaving = false, error = result.error.message ?: "Gagal mengubah password") }
            }
        } else {
            val request = CreateAccessRequest(employeeId = state.staff?.employeeId, password = password)
            when (val result = StaffApi.createStaffAccess(vm.staffApi, staffId, request)) {
                is Success -> vm.updateState { copy(isSaving = false, isSaved = true, hasAppAccess = true, error = null) }
                is Failure -> vm.updateState { copy(isSaving = false, error = result.error.message ?: "Gagal membuat akses") }
            }
        }
    }

    private companion object {
        const val LOAD_ROLES = 19
    }
}
