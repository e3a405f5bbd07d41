package app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.api.AddressService
import app.api.CreateAddressRequest
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.api.WarehouseApi
import app.auth4.SessionManager
import app.loader.ProductReducer
import app.order.FilterAction
import app.order.OrderStatsViewModel
import app.mvi.setState
import app.result.Failure
import app.result.Success
import app.warehouse.ShowError
import app.warehouse.ShowSnackbar
import app.warehouse.WarehouseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Save bodies shared by several screens; [kind] picks the routine. Kind 14 saves an edited
 * warehouse, and its address when the form changed one; kind 0 switches the reports to the picked
 * outlet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ResumableLambda(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The state kind 0 closes the outlet picker through. */
    private var fourth: Any? = null

    /** Kind 0: makes [outletId] the active outlet, closes the picker and reloads the stats. */
    constructor(
        session: SessionManager,
        outletId: String,
        sheetState: SheetState,
        viewModel: OrderStatsViewModel,
        showPicker: MutableState<Any?>,
        completion: Continuation<*>?,
    ) : this(session, outletId, sheetState, viewModel, completion, 0) {
        fourth = showPicker
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> switchOutlet(target as SessionManager, first as String, second as SheetState, third as OrderStatsViewModel, fourth as MutableState<Any?>)
            14 -> updateWarehouse(target as WarehouseViewModel, third as String, first as UpdateWarehouseRequest, second as UpdateAddressRequest?)
            else -> throw IllegalArgumentException("ResumableLambda kind $kind")
        }
    }

    private suspend fun switchOutlet(session: SessionManager, outletId: String, sheetState: SheetState, viewModel: OrderStatsViewModel, showPicker: MutableState<Any?>) {
        // An id not among the session's outlets changes nothing and leaves the picker open.
        if (session.selectOutlet(outletId)) {
            sheetState.hide()
            showPicker.value = false
            viewModel.handleIntent(FilterAction.ForceRefresh)
        }
    }

    private suspend fun updateWarehouse(vm: WarehouseViewModel, warehouseId: String, request: UpdateWarehouseRequest, addressRequest: UpdateAddressRequest?) {
        vm.reduce { copy(isSaving = true) }
        // The address is the one the warehouse already points at; a warehouse without one gets the address entered on its
        // edit as a new record, as a new warehouse does (SuspendDispatch kind 8).
        val addressId = request.addressId ?: vm.currentState().selectedWarehouse?.addressId
        var warehouseRequest = request
        if (addressRequest != null) {
            val a = addressRequest
            when (val address = with(AddressService) {
                if (addressId != null) vm.addressApi.patchAddress(addressId, addressRequest)
                else vm.addressApi.postAddress(CreateAddressRequest(a.streetAddress ?: "", a.streetAddress2, a.postalCode, a.label ?: "Gudang", "other",
                    a.countryId, a.provinceId, a.cityId, a.districtId, a.subdistrictId, a.recipientName, a.recipientPhone, a.addressNotes))
            }) {
                is Success -> {
                    vm.reduce { copy(selectedWarehouseAddress = address.value) }
                    if (addressId == null) warehouseRequest = request.copy(addressId = address.value.id)
                }
                is Failure -> {
                    vm.reduce { copy(isSaving = false) }
                    vm.sendEffect(ShowError(address.error.message ?: "Gagal memperbarui alamat"))
                    return
                }
            }
        }
        when (val result = WarehouseApi.updateWarehouse(vm.warehouseApi, warehouseId, warehouseRequest)) {
            is Success -> {
                vm.warehouseRepo.putItem(result.value, warehouseId)
                vm.setState(ProductReducer(result, 25))
                vm.sendEffect(ShowSnackbar("Gudang berhasil diperbarui"))
                vm.sendEffect(app.warehouse.WarehouseDetailRequest)
                vm.setLoading(true)
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal memperbarui gudang"))
            }
        }
    }
}
