/*
 * Runs one customer status toggle against the detail view model. invoke picks the VIP, flag or
 * blacklist path from kind, and each path marks the owner's state before calling updateCustomer
 * with only its own field set. On Success, the returned customer is written to customerRepo,
 * folded into state through OpnameItem and announced by a snackbar. On Failure, a different
 * reducer runs and an error effect is sent.
 */
package app.customer

import app.api.UpdateCustomerRequest
import app.finance.state.OpnameItem
import app.result.Failure
import app.result.Success
import app.state3.StateReducer

// kind: 0 = blacklist, 1 = flag, anything else = VIP
class CustomerStatusUpdate(private val owner: CustomerDetailViewModel, private val customerId: String, private val blocked: Boolean, private val kind: Int) { 
    suspend operator fun invoke() { 
        // kind 0 selects blacklist and 1 selects flag; every other value, such as the 2 the detail
        // view model passes, falls through to VIP.
        when (this.kind) {
            0 -> {
            invoke2()
            }

            1 -> {
            invoke1()
            }

            else -> {
            invoke3()
                }
            }
    }

    suspend fun invoke3() {
        owner.reduce(StateReducer(22))
        val it = owner.customerApi.updateCustomer(customerId, UpdateCustomerRequest(isVip = blocked))
        when (it) {
            is Success -> {
                // The customer returned by the server, not the local toggle value, is what gets
                // cached under customerId.
                owner.customerRepo.putItem(it.value, customerId)
                owner.reduce(OpnameItem(it, 12))
                owner.sendEffect(ShowSnackbarEffect2(if (blocked) "Pelanggan ditandai sebagai VIP" else "Status VIP dihapus"))
            }
            is Failure -> {
                owner.reduce(StateReducer(23))
                owner.sendEffect(ShowErrorEffect2("Gagal mengubah status VIP"))
            }
        }
    }

    suspend fun invoke1() {
        owner.reduce(StateReducer(20))
        val it = owner.customerApi.updateCustomer(customerId, UpdateCustomerRequest(isFlagged = blocked))
        when (it) {
            is Success -> {
                owner.customerRepo.putItem(it.value, customerId)
                owner.reduce(OpnameItem(it, 11))
                owner.sendEffect(ShowSnackbarEffect2(if (blocked) "Pelanggan ditandai" else "Tanda dihapus"))
            }
            is Failure -> {
                owner.reduce(StateReducer(21))
                owner.sendEffect(ShowErrorEffect2("Gagal mengubah tanda"))
            }
        }
    }

    suspend fun invoke2() {
        owner.reduce(StateReducer(18))
        // Blacklisting also sets status: true sends "blocked" with isBlacklisted true, and false
        // restores "active".
        val status = if (blocked) "blocked" else "active"
        val it = owner.customerApi.updateCustomer(customerId, UpdateCustomerRequest(status = status, isBlacklisted = blocked))

        when (it) {
            is Success -> {
                owner.customerRepo.putItem(it.value, customerId)
                owner.reduce(OpnameItem(it, 10))
                owner.sendEffect(ShowSnackbarEffect2(if (blocked) "Pelanggan masuk daftar hitam" else "Daftar hitam dihapus"))
            }
            is Failure -> {
                owner.reduce(StateReducer(19))
                owner.sendEffect(ShowErrorEffect2("Gagal mengubah daftar hitam"))
            }
        }

    }
}
