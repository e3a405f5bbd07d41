/*
 * Runs one of two promo actions on the store for the id str: variant 0 deletes it, and any other
 * value loads its detail.
 */
package app.promo.state

import app.loader.ProductReducer
import app.productcategory.StateUpdater
import app.result.Failure
import app.result.Success
import app.mvi.setState

suspend fun PromoListStore.promoCoroutine(variant: Int, str: String) {
    when (variant) {
        // On success the promo is removed from the list before the snackbar and NavigateBack
        // effects; on failure only an error effect is sent and the list is untouched.
        0 -> when (val r = promoRepo.deleteItem(str)) {
            is Success -> { setState(StateReducer(str, 0)); emitEffect(ShowSnackbarEvent("Promo berhasil dihapus")); emitEffect(NavigateBack) }
            is Failure -> emitEffect(ShowErrorEvent("Gagal menghapus promo"))
        }
        else -> {
            setState(StateUpdater(24))
            when (val response = promoRepo.readItem(str)) {
                is Success -> setState(ProductReducer(response, 7))
                is Failure -> { setState(StateUpdater(25)); emitEffect(ShowErrorEvent("Gagal memuat detail promo")) }
            }
        }
    }
}
