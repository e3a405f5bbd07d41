package app.catalog

import app.order.AddonViewModel
import app.order.PrimaryActionIntent
import app.order.SecondaryActionIntent

/**
 * Sends one of two fixed intents to the view model, chosen by [kind].
 */
class SendIntentAction(
    private val viewModel: AddonViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 sends the primary intent; every other value sends the secondary one.
        when (kind) {
            0 -> viewModel.onIntent(PrimaryActionIntent)
            else -> viewModel.onIntent(SecondaryActionIntent)
        }
    }
}
