/*
 * Loads one warehouse and, when it names an address, that address too. Both are then published
 * with isDetailLoading cleared in a single reduce.
 */
package app.warehouse

import app.model.Address
import app.result.Failure
import app.result.Success

class LoadWarehouseDetail(private val viewModel: WarehouseViewModel, private val warehouseId: String) {
    suspend operator fun invoke() {
        viewModel.reduce { copy(isDetailLoading = true) }
        when (val result = viewModel.warehouseRepo.readItem(warehouseId)) {
            is Success -> {
                val warehouse = result.value
                var address: Address? = null
                val addrId = warehouse.addressId
                if (!addrId.isNullOrBlank()) {
                    // An address lookup failure is ignored: the warehouse is still published, with
                    // selectedWarehouseAddress left null.
                    when (val addrResult = viewModel.addressApi.fetchByKey(addrId)) {
                        is Success -> address = addrResult.value
                        is Failure -> {}
                    }
                }
                viewModel.reduce { copy(
                    selectedWarehouse = warehouse,
                    selectedWarehouseAddress = address,
                    isDetailLoading = false
                ) }
            }
            is Failure -> {
                // Any previous selectedWarehouse stays in place; only the loading flag clears, and
                // ShowError is emitted as an effect.
                viewModel.reduce { copy(isDetailLoading = false) }
                viewModel.emitEffect(ShowError("Gagal memuat detail gudang"))
            }
        }
    }
}
