/*
 * A click action that sends PausePromoIntent for the voucher's id when type is 0, and
 * ActivatePromoIntent for any other type.
 */
package promo.ui

import app.model.ProviderPromo
import app.promo.state.ActivatePromoIntent
import app.promo.state.PausePromoIntent
import app.promo.state.PromoListStore

class VoucherNavigateAction(
    private val handleIntent: PromoListStore,
    private val voucher: ProviderPromo,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            handleIntent.handleIntent(PausePromoIntent(voucher.id))
        } else {
            handleIntent.handleIntent(ActivatePromoIntent(voucher.id))
        }
    }
}
