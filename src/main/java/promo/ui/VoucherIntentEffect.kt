/*
 * Wraps the sending of a SelectPromo intent to a PromoListStore as a suspend function value. The
 * constructor chosen sets the mode: the non-null-id constructor always sends, while the nullable
 * one sends only when an id is present. The coroutine scope argument is not used.
 */
package promo.ui

import app.promo.state.PromoListStore
import app.promo.state.SelectPromo
import kotlinx.coroutines.CoroutineScope

class VoucherIntentEffect private constructor(
    private val type: Int,
    private val id: String?,
    private val handleIntent: PromoListStore,
) : suspend (CoroutineScope) -> Unit {

    constructor(handleIntent: PromoListStore, id: String) : this(0, id, handleIntent)

    constructor(id: String?, handleIntent: PromoListStore) : this(1, id, handleIntent)

    override suspend fun invoke(scope: CoroutineScope) {
        if (type == 0) {
            handleIntent.handleIntent(SelectPromo(promoId = id!!))
        } else if (id != null) {
            handleIntent.handleIntent(SelectPromo(promoId = id))
        }
    }
}
