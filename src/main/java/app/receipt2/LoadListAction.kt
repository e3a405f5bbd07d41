/*
 * Runs one list fetch for a ReceiptViewModel, scoped to the provider id from its session. On
 * Success the result goes into a ListLoadedReducer passed to reduce; on Failure a ShowError effect
 * is sent and state is left unchanged.
 */
package app.receipt2

import app.api.fetchProductsByProvider
import app.api.listWarehousesForProvider
import app.loader.providerId
import app.mvi.reduce
import app.reducers.ListLoadedReducer
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/** Loads the product list when [kind] is 0, otherwise the warehouse list. */
class LoadListAction(val owner: ReceiptViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val res = owner.productApi.fetchProductsByProvider(
                    access = owner.sessionContext.providerId
                )
                // The product result uses reducer kind 23 and the warehouse result uses 24;
                // besides the API and the message, this is the only difference between the
                // branches.
                when (res) {
                    is Success -> owner.reduce(ListLoadedReducer(res, 23))
                    is Failure -> owner.sendEffect(ShowError("Gagal memuat daftar produk"))
                }
            }
            else -> {
                val res = owner.warehouseApi.listWarehousesForProvider(
                    access = owner.sessionContext.providerId
                )
                when (res) {
                    is Success -> owner.reduce(ListLoadedReducer(res, 24))
                    is Failure -> owner.sendEffect(ShowError("Gagal memuat daftar gudang"))
                }
            }
        }
    }
}
