/*
 * Runs one of two address operations on CustomerFormViewModel2, picked by variant. Variant 0
 * deletes the address through addressRepo and reports the outcome as an effect. Any other variant
 * updates state and then collects the repository's observed address flow.
 */
package app.customer

import app.loader.ResultCollector
import app.loader.observe
import app.promo.state.StateReducer
import app.result.Failure
import app.result.Success

// Variant 0 deletes the address and reports the result; otherwise updates the state and collects the address list.
class DeleteAddressAction(
    val viewModel: CustomerFormViewModel2,
    val addressId: String,
    val variant: Int
) {

    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // State changes only on Success; a Failure sends an error effect and leaves state
                // as it was.
                when (val result = viewModel.addressRepo.deleteItem(addressId)) {
                    is Success -> {
                        viewModel.setState(StateReducer(addressId, 9))
                        viewModel.sendEffect(ShowSnackbarEffect("Alamat berhasil dihapus"))
                    }
                    is Failure -> viewModel.sendEffect(ShowErrorEffect("Gagal menghapus alamat"))
                }
            }
            else       -> {
                viewModel.setState(StateReducer(addressId, 10))
                val flow = viewModel.addressRepo.observe(100)
                flow.collect(ResultCollector(viewModel, 15))
            }
        }
    }
}
