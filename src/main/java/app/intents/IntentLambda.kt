/*
 * A no-argument callback that sends a status-filter intent to the receipt store. Branch 0 sends
 * ClearStatusFilter, and any other branch sends StatusFilterAction with a null status.
 */
package app.intents

import app.receipt2.ClearStatusFilter
import app.receipt2.ReceiptViewModel
import app.receipt2.StatusFilterAction

// PATTERN: IntentLambda — Lambdas for calling onIntent()
class IntentLambda(
    private val store: ReceiptViewModel,
    private val branch: Int,
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> store.onIntent(ClearStatusFilter)
            else -> store.onIntent(StatusFilterAction(null))
        }
    }
}
