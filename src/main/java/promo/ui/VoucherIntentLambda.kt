/*
 * Turns a single untyped callback argument into a store intent, using kind to decide how to read
 * that argument. Kind 0 treats the argument as a tab filter id, and any other kind treats it as a
 * promo creation request.
 */
package promo.ui

import app.api.CreateProviderPromoRequest
import app.promo.state.CreatePromoIntent
import app.promo.state.PromoListStore
import app.promo.state.PromoStatus
import app.promo.state.SelectTab

class VoucherIntentLambda(
    private val viewModel: PromoListStore,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(content: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if content is null or is not a String.
                val filterId = content as String
                // Any id other than "upcoming" or "expired", including unknown ids, falls back to
                // the ACTIVE tab.
                val status = when (filterId) {
                    "upcoming" -> PromoStatus.UPCOMING
                    "expired" -> PromoStatus.EXPIRED
                    "active" -> PromoStatus.ACTIVE
                    else -> PromoStatus.ACTIVE
                }
                viewModel.handleIntent(SelectTab(status))
            }
            else -> {
                // The cast throws unless content is a CreateProviderPromoRequest.
                val it = content as CreateProviderPromoRequest
                viewModel.handleIntent(CreatePromoIntent(it))
            }
        }
    }
}
