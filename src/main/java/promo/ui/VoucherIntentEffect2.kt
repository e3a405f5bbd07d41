/*
 * Wraps a store call as a suspend function of a CoroutineScope. Kind 0 sends a toggle intent and
 * any other kind sends a refresh intent.
 */
package promo.ui

import app.promo.state.PromoListStore
import app.promo.state.RefreshIntent
import app.promo.state.ToggleIntent
import kotlinx.coroutines.CoroutineScope

class VoucherIntentEffect2(
    private val viewModel: PromoListStore,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(content: CoroutineScope) {
        when (kind) {
            0 -> viewModel.handleIntent(ToggleIntent)
            else -> viewModel.handleIntent(RefreshIntent)
        }
    }
}
